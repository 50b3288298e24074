package unnamed

/** The event SwitchLambda case 16 hands to [ResultDispatcher.onResult] (not identified). */
interface ResultEvent
