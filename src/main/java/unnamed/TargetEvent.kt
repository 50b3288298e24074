package unnamed

/** The event SwitchLambda case 9 hands to [EventTarget.listener] (not identified). */
interface TargetEvent
