package unnamed

import kotlin.coroutines.Continuation

/**
 * A clickable's press handler: [onPress] the block (`suspend PressGestureScope.(PackedVelocity)`), [firstCapture]
 * and [secondCapture] what it captured; [pressScope] the press scope and [position] the position it runs with.
 */
@Suppress("UNCHECKED_CAST")
class PressHandler(val onPress: Any?, val firstCapture: Any?, val secondCapture: Any?, val completion: Continuation<Any?>) {
    var pressScope: Any? = null
    var position: Any? = null

    fun invokeSuspend(result: Result<Any?>): Any? =
        ContextSwitch.call(completion) { (onPress as suspend (Any?, Any?) -> Unit)(pressScope, position) }
}
