@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.changelist.Operation

/** runtime's change-list operations the deactivation copy queues. */
internal object Operations {
    @JvmField val deactivateCurrentGroup: Operation = Operation.DeactivateCurrentGroup
}
