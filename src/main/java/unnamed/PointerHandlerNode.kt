@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

internal typealias PointerHandlerNode = SuspendingPointerInputModifierNodeImpl

internal val PointerHandlerNode.pointerHandler get() = pointerInputEventHandler
