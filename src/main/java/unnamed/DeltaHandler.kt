package unnamed

/** The suspend delta handler of [OffsetCache.accumulateOffset] (a scroll delta in, the amount consumed out). */
typealias DeltaHandler = suspend (Float) -> Float
