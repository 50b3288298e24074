package unnamed

/** A tap gesture's onTap. */
typealias TapHandler = (androidx.compose.ui.geometry.Offset) -> Unit
