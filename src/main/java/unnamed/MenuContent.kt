package unnamed

import android.app.PictureInPictureParams
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The player's more menu, its item texts [IconContentLambda] 14-16: 重新解析 ([onRetry]: the address is resolved again, keeping the position),
 * 从头播放 (the episode again from 0), 画中画 (the activity enters picture-in-picture). Each closes the menu.
 */
class MenuContent(val state: ScreenState, val viewModel: PlayerViewModel, val onRetry: () -> Unit, val menuVisible: MutableState<Any?>) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        val activity = LocalActivity.current
        DropdownMenuItem({ IconContentLambda(14).invoke(currentComposer, 0) }, {
            menuVisible.value = false
            onRetry()
        })
        DropdownMenuItem({ IconContentLambda(15).invoke(currentComposer, 0) }, {
            menuVisible.value = false
            val detail = state.detail
            if (detail != null) viewModel.playChosen(detail.lineIndex, detail.episodeIndex, 0L) else viewModel.player.player.seekTo(0L)
        })
        DropdownMenuItem({ IconContentLambda(16).invoke(currentComposer, 0) }, {
            menuVisible.value = false
            activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        })
    }
}
