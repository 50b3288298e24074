@file:Suppress("OPT_IN_USAGE_ERROR")

package unnamed

/**
 * material3's SheetState as the sheet's drag-handle semantics see it: the state itself (sheet) and
 * its anchored-draggable state, which material3 keeps internal.
 */
class SheetState(@JvmField val sheet: androidx.compose.material3.SheetState) {
    @JvmField val anchoredState = AnchoredStateHolder(sheet)
}
