package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow

/** Holder of the LockOpen icon cache; [snapshotFlow] is `snapshotFlow`. */
object SnapshotFlows {
    @JvmField var lockOpen: ImageVector? = null

    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = snapshotFlow(block)
}
