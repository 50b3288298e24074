/*
 * Shorter read-write names for a semantics configuration's clearing and merge-descendants flags,
 * delegating straight to them.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration

var SemanticsConfiguration.clearing
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
var SemanticsConfiguration.merging
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
