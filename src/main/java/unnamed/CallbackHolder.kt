package unnamed

/** Holds the callback SwitchLambda case 4 sets (library owner not identified). */
interface CallbackHolder {
    var callback: Function0<*>?
}
