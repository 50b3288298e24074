/*
 * Bridges Compose's post-scroll and post-fling callbacks to Long-based methods. Offsets and
 * velocities are packed with x in the high 32 bits and y in the low, handed to the implementor,
 * and its packed answer is unpacked back.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset as PointOffset

/** A nested-scroll connection that takes its offsets and velocities packed in a Long. */
interface PackedNestedScrollConnection : NestedScrollConnection {
    suspend fun postFling(consumed: Long, available: Long): PackedVelocity

    fun postScroll(consumed: Long, available: Long, sourceKind: Int): Long

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        PackedVelocity.velocity(postFling(PackedVelocity.pack(consumed), PackedVelocity.pack(available)).value)

    /**
     * UserInput becomes 1 and any other source becomes 2; the packed result is decoded as a
     * Velocity, and its x and y then form the returned offset.
     */
    override fun onPostScroll(consumed: PointOffset, available: PointOffset, source: NestedScrollSource): PointOffset =
        PackedVelocity.velocity(
            postScroll(PackedVelocity.pack(consumed.x, consumed.y), PackedVelocity.pack(available.x, available.y), if (source == NestedScrollSource.UserInput) 1 else 2)
        ).let { PointOffset(it.x, it.y) }
}
