package unnamed

/** A screen state with its extras and options (SwitchLambda case 25; not identified). */
class ScreenEntry(val state: ScreenState, val extras: Map<Any?, Any?>, val options: ScreenOptions)
