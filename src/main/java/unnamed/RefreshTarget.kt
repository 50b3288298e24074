package unnamed

typealias RefreshTarget = kotlinx.coroutines.flow.Flow<Any?>
