package unnamed

/** Holder of [StateFactory.mutableValueOf]. */
object StateUtils {
    @JvmStatic fun newState(value: Any?) = StateFactory.mutableValueOf(value)
}
