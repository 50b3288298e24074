package unnamed

import androidx.compose.runtime.DisposableEffectScope

/** Switch-dispatched effect lambda; kind 5: on dispose, drops a [CachedItem]'s content (TwoArgSwitchLambda case 20). */
class KeyLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        (scope as DisposableEffectScope).onDispose { (captured as CachedItem).clearContent() }
}
