package unnamed

/** The requested bounds in the responder's coordinates, read again each time they are needed. */
class co(val node: fo, val coordinates: u32, val bounds: d6) : () -> an2? {
    override fun invoke(): an2? = node.localRectOf(coordinates, bounds)
}
