package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the view model's `cancelImport` (kind 8: the subscription card's stop button). */
class BoundFunction(val kind: Int, viewModel: PlayerViewModel) :
    FunctionReferenceImpl(0, viewModel, PlayerViewModel::class.java, "cancelImport", "cancelImport()V", 0), Function0<Unit> {
    override fun invoke() = (boundReceiver as PlayerViewModel).cancelImport()
}
