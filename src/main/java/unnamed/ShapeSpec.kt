package unnamed

/** foundation `MutableInteractionSource` (the selectable element's interaction source). */
typealias ShapeSpec = androidx.compose.foundation.interaction.MutableInteractionSource
