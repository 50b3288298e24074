package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Storage work run off the main thread, chosen by [kind]: 0 reads the cached catalog saved under
 * [arg] ([owner] is the CatalogRepository), 2 puts [arg] first in the recent searches ([owner] is
 * the CinemaDatabaseProvider).
 */
class IoBlock(val owner: Any, val arg: String, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> (owner as CatalogRepository).loadCatalog(arg)
        else -> (owner as CinemaDatabaseProvider).dataStore.edit {
            val searches = JSONArray(it[CinemaDatabaseProvider.searchesKey] ?: "[]")
            val next = listOf(arg) + List(searches.length()) { i -> searches.getString(i) }.filter { s -> s != arg }
            it[CinemaDatabaseProvider.searchesKey] = JSONArray(next.take(10)).toString()
        }
    }
}
