package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector chosen by kind. Kind 4 (subject: the MediaLoader) takes each licence state:
 * while a source is loaded, the licence is checked again, and a refusal stops playback (the error
 * listener gets the message).
 */
class IndexedCallback(private val kind: Int, private val subject: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val loader = subject as MediaLoader
                if (loader.eventBus.value.mediaItem != null && !MediaLoader.tryEnsureLicensed(loader)) loader.stop()
            }
        }
    }
}
