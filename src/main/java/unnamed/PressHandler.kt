package unnamed

import kotlin.coroutines.Continuation

/**
 * A clickable's press handler: [l] the `onPress` block (`suspend PressGestureScope.(Offset)`), [m]
 * and [n] what it captured; [i] the press scope and [k] the position it runs with.
 */
@Suppress("UNCHECKED_CAST")
class PressHandler(val l: Any?, val m: Any?, val n: Any?, val completion: Continuation<Any?>) {
    var i: Any? = null
    var k: Any? = null

    fun invokeSuspend(result: Result<Any?>): Any? =
        ContextSwitch.call(completion) { (l as suspend (Any?, Any?) -> Unit)(i, k) }
}
