package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** The coordinates whose attachment decides whether the node has bounds. */
fun LayoutCoordinates.ownerNode(): LayoutCoordinates = this
