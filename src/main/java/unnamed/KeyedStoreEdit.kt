package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Kind 0: drops the status recorded for the site [key] from the "observations" setting. */
class KeyedStoreEdit(val key: String, completion: Continuation<*>?, val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val observations = JSONObject(prefs[CinemaDatabaseProvider.observationsKey] ?: "{}")
        observations.remove(key)
        prefs[CinemaDatabaseProvider.observationsKey] = observations.toString()
    }
}
