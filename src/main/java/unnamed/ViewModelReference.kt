package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to the licence actions of the view model: 4 `checkLicenseOnline`, 5 `startTrial`. */
class ViewModelReference(val kind: Int, viewModel: PlayerViewModel) : FunctionReferenceImpl(
    0, viewModel, PlayerViewModel::class.java, if (kind == 4) "checkLicenseOnline" else "startTrial",
    if (kind == 4) "checkLicenseOnline()V" else "startTrial()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as PlayerViewModel
        if (kind == 4) viewModel.checkLicenseOnline() else viewModel.startTrial()
        return Unit
    }
}
