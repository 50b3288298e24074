package unnamed

/** A line chip of the playing channel (kind 0): plays the channel on line [index]. */
class ChannelSelect(val index: Int, val kind: Int, val viewModel: PlayerViewModel, val state: ScreenState) : () -> Unit {
    override fun invoke() {
        viewModel.playLocalUrl(state.channel ?: return, index)
    }
}
