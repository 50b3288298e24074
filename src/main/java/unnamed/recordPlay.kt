package unnamed

import androidx.datastore.preferences.core.edit
import org.json.JSONObject

/** Remembers [lineName] as the line that last played on [source]; a title opened there starts on it. */
suspend fun recordPlay(db: CinemaDatabaseProvider, subscription: AppConfig, source: ContentSource, lineName: String) {
    db.dataStore.edit {
        val lines = JSONObject(it[CinemaDatabaseProvider.workingLinesKey] ?: "{}")
        it[CinemaDatabaseProvider.workingLinesKey] =
            lines.put(CinemaDatabaseProvider.buildSourceKey(subscription, source), lineName).toString()
    }
}
