/*
 * Wraps foundation's internal ScrollingLogic for callers that pass offsets and velocities as
 * packed longs, converting them through PackedVelocity in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset as PointOffset

/** A scrollable node's scrolling logic as its nested-scroll connection uses it; offsets and velocities travel packed. */
class ScrollLogicAdapter(private val logic: ScrollingLogic) {
    val busy: Boolean get() = logic.isFlinging

    val state get() = logic.scrollableState

    /**
     * Unpacks the velocity, suspends until the fling animation ends, and packs the velocity it
     * returns.
     */
    suspend fun settle(velocity: Long) = PackedVelocity(PackedVelocity.pack(logic.doFlingAnimation(PackedVelocity.velocity(velocity))))

    /**
     * Flips the sign of delta when the logic's direction is reversed.
     */
    fun orient(delta: Float) = with(logic) { delta.reverseIfNeeded() }

    fun toDelta(offset: Long) = with(logic) { PackedVelocity.velocity(offset).let { PointOffset(it.x, it.y) }.toFloat() }

    /**
     * Maps a scalar delta onto the logic's axis as an offset, then packs its x and y.
     */
    fun toOffset(delta: Float): Long = with(logic) { delta.toOffset() }.let { PackedVelocity.pack(it.x, it.y) }
}
