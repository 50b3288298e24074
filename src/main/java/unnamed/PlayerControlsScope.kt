package unnamed

/** A modifier handed to the player surface and the poster badge. */
typealias PlayerControlsScope = androidx.compose.ui.Modifier
