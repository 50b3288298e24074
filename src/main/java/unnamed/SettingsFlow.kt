package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * [upstream] preferences read as [SortConfig]; an unset key gives its default. The list, set and
 * map settings are stored as JSON text: `searches` and `pinned` as arrays of strings,
 * `observations` as an object of `{"ok": Boolean, "text": String}` and `working_lines` as an
 * object of line names. [kind] is the class group's number at its one caller; this is its only
 * body.
 */
class SettingsFlow(val kind: Int, val upstream: Flow<Preferences>, val owner: CinemaDatabaseProvider) : Flow<SortConfig> {
    override suspend fun collect(collector: FlowCollector<SortConfig>) {
        upstream.collect { prefs ->
            val searches = JSONArray(prefs[CinemaDatabaseProvider.searchesKey] ?: "[]")
            val pinned = JSONArray(prefs[CinemaDatabaseProvider.pinnedKey] ?: "[]")
            val observations = JSONObject(prefs[CinemaDatabaseProvider.observationsKey] ?: "{}")
            val workingLines = JSONObject(prefs[CinemaDatabaseProvider.workingLinesKey] ?: "{}")
            collector.emit(
                SortConfig(
                    prefs[CinemaDatabaseProvider.sourceKey] ?: "",
                    prefs[CinemaDatabaseProvider.themeKey] ?: "system",
                    prefs[CinemaDatabaseProvider.autoplayKey] ?: true,
                    prefs[CinemaDatabaseProvider.speedKey] ?: 1.0f,
                    List(searches.length()) { searches.getString(it) },
                    List(pinned.length()) { pinned.getString(it) }.toSet(),
                    observations.keys().asSequence().associateWith {
                        val status = observations.getJSONObject(it)
                        SourceStatus(status.getBoolean("ok"), status.getString("text"))
                    },
                    workingLines.keys().asSequence().associateWith { workingLines.getString(it) },
                )
            )
        }
    }
}
