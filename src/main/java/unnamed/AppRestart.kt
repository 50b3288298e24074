package unnamed

import androidx.compose.runtime.Composer

/** Restart of [AppContent] with the same arguments (kind 0: the early return without an activity, 1: the end). */
class AppRestart(
    val viewModel: PlayerViewModel, val pictureInPicture: Boolean, val onOpenFile: () -> Unit, val onEnterPip: () -> Unit,
    val flags: Int, val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) =
        AppContent(viewModel, pictureInPicture, onOpenFile, onEnterPip, c, ChangedFlags.update(flags or 1))
}
