/*
 * Wraps a bound reference to the player view model's playNext as a no-argument function; invoking
 * it calls playNext on the bound receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** `viewModel::playNext` (kind 13), the next-episode button. */
class NextAction(val kind: Int, viewModel: PlayerViewModel) :
    FunctionReferenceImpl(0, viewModel, PlayerViewModel::class.java, "playNext", "playNext()V", 0), () -> Any? {
    override fun invoke() = (boundReceiver as PlayerViewModel).playNext()
}
