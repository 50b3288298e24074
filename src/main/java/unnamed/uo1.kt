package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** `snapshotFlow` under the name the cases call. */
object uo1 {
    @JvmStatic
    fun <T> M(block: () -> T): Flow<T> = snapshotFlow(block)
}
