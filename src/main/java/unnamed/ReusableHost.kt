package unnamed

/** The state of runtime's `ReusableContentHost` (case 18): whether its content is active. */
interface ReusableHost {
    val active: ValueState
}
