package unnamed

/** The position a [PositionTransformer] maps. */
typealias InputPosition = androidx.compose.ui.geometry.Offset
