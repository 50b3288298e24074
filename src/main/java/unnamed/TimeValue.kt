package unnamed

/** A pointer position (compose ui's Offset, made from its packed value). */
typealias TimeValue = androidx.compose.ui.geometry.Offset
