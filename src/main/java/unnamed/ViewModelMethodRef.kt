package unnamed

/** The live tab's view-model calls: 6 the refresh button, 7 a failing group's retry; both load the live groups again. */
class ViewModelMethodRef(val kind: Int, val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() = viewModel.startLiveRefresh()
}
