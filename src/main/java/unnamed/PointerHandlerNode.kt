@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl


internal val SuspendingPointerInputModifierNodeImpl.pointerHandler get() = pointerInputEventHandler
