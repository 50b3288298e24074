package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias DataStoreHolder = DataStore<Preferences>
