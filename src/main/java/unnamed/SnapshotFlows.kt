package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow

/** Holder of the LockOpen icon cache; [M] is `snapshotFlow`. */
object SnapshotFlows {
    @JvmField var c: ImageVector? = null

    @JvmStatic
    fun <T> M(block: () -> T): Flow<T> = snapshotFlow(block)
}
