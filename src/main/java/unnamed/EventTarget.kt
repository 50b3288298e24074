package unnamed

/** The owner of the listener SwitchLambda case 9 calls (library owner not identified). */
interface EventTarget {
    val listener: Function1<TargetEvent, Any?>
}
