package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings file, `datastore/settings.preferences_pb`, one per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
