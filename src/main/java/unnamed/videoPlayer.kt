package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The player box: the player surface with its controls, a spinner while the episode's address is
 * being resolved, the player's error, and the fullscreen button ([onClick]).
 */
fun NodeOps.videoPlayer(
    viewModel: PlayerViewModel, state: ScreenState, modifier: Modifier, compact: Boolean, onClick: () -> Unit,
    c: Composer, changed: Int, defaults: Int
) = c.runComposable {
    Box(modifier.background(Color.Black)) {
        FilterBar(viewModel, Modifier.fillMaxSize(), true, currentComposer, 0)
        if (state.detail?.resolving == true) CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        val error = state.playerError
        if (error != null) Text(error, Modifier.align(Alignment.Center), color = Color.White)
        IconButton(onClick = onClick, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(if (state.fullscreen) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen, "全屏", tint = Color.White)
        }
    }
}
