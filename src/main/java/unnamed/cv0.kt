package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: each value becomes the produced state's value (`collectAsState`). */
class cv0(val scope: uj2, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
