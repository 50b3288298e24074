package unnamed

/** coil3.request.Options SwitchLambda case 25 pairs with a screen state (not identified). */
interface ScreenOptions
