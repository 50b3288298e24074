package unnamed

import androidx.datastore.core.InterProcessCoordinator
import kotlinx.coroutines.flow.MutableStateFlow

/** The data store side the init step talks to: its coordinator, reader and in-memory snapshot. */
abstract class ContentRepository {
    abstract val snapshots: MutableStateFlow<Any?>

    abstract fun transactionRunner(): InterProcessCoordinator

    abstract suspend fun readData(handleCorruption: Boolean): Any

    companion object {
        @JvmStatic
        suspend fun fetch(repository: ContentRepository, handleCorruption: Boolean): Any = repository.readData(handleCorruption)
    }
}

/** Runs [block] under the coordinator's lock. */
suspend fun InterProcessCoordinator.run(block: suspend () -> Any?): Any? = lock(block)

fun MutableStateFlow<Any?>.publish(snapshot: Any) {
    value = snapshot
}
