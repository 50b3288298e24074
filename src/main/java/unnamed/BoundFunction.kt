package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the view model's `cancelImport` (kind 8: the subscription card's stop button). */
class BoundFunction(val kind: Int, viewModel: PlayerViewModel) :
    FunctionReferenceImpl(0, viewModel, PlayerViewModel::class.java, "cancelImport", "cancelImport()V", 0), Function0<Any?> {
    override fun invoke(): Any? = (boundReceiver as PlayerViewModel).cancelImport()
}
