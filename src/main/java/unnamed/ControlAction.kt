package unnamed

/**
 * The player controls' buttons, chosen by [kind]: 0 plays the open title's episode from its saved
 * position, 1 goes back 10 s, 2 pauses or plays, 3 goes forward 10 s; each tells [touched].
 */
class ControlAction(val viewModel: PlayerViewModel, val touched: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        val player = viewModel.player.player
        when (kind) {
            0 -> ViewModelAction(viewModel, 0).invoke()
            1 -> player.seekTo((player.currentPosition - 10_000L).coerceAtLeast(0L))
            // Play goes through the wrapper, which asks the licence first.
            2 -> if (player.isPlaying) player.pause() else viewModel.player.playerWrapper.play()
            else -> player.seekTo(player.currentPosition + 10_000L)
        }
        touched()
    }
}
