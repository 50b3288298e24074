package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration

/** ui's SemanticsConfiguration. */
typealias SemanticsConfig = SemanticsConfiguration

var SemanticsConfig.clearing
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
var SemanticsConfig.merging
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
