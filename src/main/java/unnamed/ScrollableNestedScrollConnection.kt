package unnamed

class ScrollableNestedScrollConnection(
    val source: ScrollLogicAdapter,
    var enabled: Boolean,
) : PackedNestedScrollConnection {
    /**
     * When disabled the adjustment is always zero. While the source is busy nothing is settled, so
     * zero is taken from leviathan.
     */
    override suspend fun adjustOffset(offset: Long, leviathan: Long): PackedVelocity {
        val rawOffset = if (enabled) {
            // Whatever the source does not settle itself is handed back.
            val timeOffset = if (source.busy) 0L else source.settle(leviathan).value
            PackedVelocity.subtract(leviathan, timeOffset)
        } else {
            0L
        }
        return PackedVelocity(rawOffset)
    }

    override fun computeSkip(
        state: Long,
        playable: Long,
        ligature: Int,
    ): Long {
        var sy = 0L
        // The skip stays zero unless enabled and the source state is not active.
        if (enabled && !source.state.isActive()) {
            sy = source.toOffset(source.orient(source.state.consume(source.orient(source.toDelta(playable)))))
        }
        return sy
    }
}
