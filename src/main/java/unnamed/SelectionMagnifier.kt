/*
 * Static entry point that asks a SelectionManager for the magnifier's centre.
 */
package unnamed

object SelectionMagnifier {
    @JvmStatic
    fun centerFor(manager: SelectionManager, size: Long, anchor: AnchorInfo): Long = manager.magnifierCenter(size, anchor)
}
