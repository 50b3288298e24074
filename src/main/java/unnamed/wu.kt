package unnamed

/** Kind 6: reads [state] (the magnifier's target). */
class wu(val state: g73, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
