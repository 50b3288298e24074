package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings file, `datastore/settings.preferences_pb`, one per process. */
val Context.dataStore: DataStoreHolder by preferencesDataStore(name = "settings")
