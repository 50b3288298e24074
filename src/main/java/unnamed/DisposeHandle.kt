package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** The onDispose results of DispatchFunction kinds 10 and 11: [kind] selects what is released. */
class DisposeHandle(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> (target as ManagedResource).dispose()
            else -> (target as ManagedState).dispose()
        }
    }
}
