package unnamed

/** The value the player box reads from [PointerInputSupport] before it builds its pointer inputs; nothing uses it. */
object PointerInputMarker
