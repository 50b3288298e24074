package unnamed

/** Holds the animation state that settles the scroll delta between layout passes. */
interface AnimationHolder {
    val target: Any?
}
