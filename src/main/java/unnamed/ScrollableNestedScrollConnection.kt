package unnamed

class ScrollableNestedScrollConnection(
    val source: ScrollLogicAdapter,
    var enabled: Boolean,
) : PackedNestedScrollConnection {
    /**
     * When disabled the consumed velocity is always zero. While the source is busy nothing is settled, so
     * zero is taken from available.
     */
    override suspend fun postFling(consumed: Long, available: Long): PackedVelocity {
        val consumedVelocity = if (enabled) {
            // Whatever the source does not settle itself is handed back.
            val flingConsumed = if (source.busy) 0L else source.settle(available).value
            PackedVelocity.subtract(available, flingConsumed)
        } else {
            0L
        }
        return PackedVelocity(consumedVelocity)
    }

    override fun postScroll(
        consumed: Long,
        available: Long,
        sourceKind: Int,
    ): Long {
        var consumedOffset = 0L
        // The consumed offset stays zero unless enabled and the source state is not active.
        if (enabled && !source.state.isScrollInProgress) {
            consumedOffset = source.toOffset(source.orient(source.state.dispatchRawDelta(source.orient(source.toDelta(available)))))
        }
        return consumedOffset
    }
}
