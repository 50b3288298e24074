package unnamed

import androidx.datastore.core.CorruptionException

typealias LoadFailure = CorruptionException
