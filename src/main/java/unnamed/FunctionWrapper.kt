package unnamed

/** Kind 1: a frame callback in milliseconds called with the frame time in nanoseconds (`withFrameMillis`). */
class FunctionWrapper(val kind: Int, val block: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos / 1_000_000L)
}
