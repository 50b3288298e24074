package unnamed

/** The back-gesture progress that animates to 0 when the gesture is cancelled. */
interface OffsetState {
    val offset: FloatAnimator
}
