package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** DataStore's preferences `edit` in its compiled form, with the caller's continuation. */
object PreferencesEdit {
    @JvmStatic
    fun edit(store: androidx.datastore.core.DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { store.edit(transform) }
}
