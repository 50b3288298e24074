package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow

/** Obfuscated holder of the LockOpen icon cache; [M] is `snapshotFlow`. */
object uo1 {
    @JvmField var c: ImageVector? = null

    @JvmStatic
    fun <T> M(block: () -> T): Flow<T> = snapshotFlow(block)
}
