/*
 * Each field holds one lambda instance, built when the object initialises. The numbers are
 * IconContentLambda case numbers, except the last two fields, which are PanelSlotContent cases 0
 * and 1.
 */
package unnamed

/** The player controls' icon contents (IconContentLambda bodies) under the names PlaybackPanel reads. */
object PanelIcons {
    @JvmField val BACK: Any = IconContentLambda(6)
    @JvmField val LOCK: Any = IconContentLambda(8)
    @JvmField val PLAY: Any = IconContentLambda(9)
    @JvmField val REWIND: Any = IconContentLambda(10)
    @JvmField val FORWARD: Any = IconContentLambda(11)
    @JvmField val NEXT: Any = IconContentLambda(7)
    @JvmField val MORE: Any = IconContentLambda(12)
    @JvmField val FULLSCREEN: Any = IconContentLambda(17)
    @JvmField val LINES: Any = PanelSlotContent(0)
    @JvmField val THUMB: Any = PanelSlotContent(1)
}
