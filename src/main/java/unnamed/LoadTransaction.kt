package unnamed

import kotlin.coroutines.Continuation

/** The locked part of the data store's first load: run the init tasks, then read the data. */
class LoadTransaction(private val repository: ContentRepository, private val owner: MetadataRepo, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (owner.third as List<suspend () -> Unit>?)?.forEach { it() }
        owner.third = null
        return ContentRepository.fetch(repository, true)
    }
}
