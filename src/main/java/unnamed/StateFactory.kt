/*
 * Exposes Compose's mutableStateOf and derivedStateOf as static calls, and keeps a shared icon
 * slot.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector

/** Snapshot state factories; also caches the play-circle icon. */
object StateFactory {
    @JvmStatic fun mutableValueOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic fun derived(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)

    /**
     * Starts null; the code that builds the icon stores it here for reuse.
     */
    @JvmField var playCircleIcon: ImageVector? = null
}
