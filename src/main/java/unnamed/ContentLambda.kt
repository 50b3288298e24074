package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import cc.cinema.core.FilterOption

/**
 * Content lambdas, chosen by [kind]: -1 the activity's root content, a composable lambda of [block] under [key]
 * (`composableLambdaInstance`); 7 a filter chip's label (the option's name); 3 the player's play/pause
 * icon by the playback state in [value].
 */
class ContentLambda(val kind: Int, val value: Any?) : Function2<Composer, Int, Unit> {
    constructor(block: Any, tracked: Boolean, key: Int) : this(-1, ComposableBlock(block, tracked, key))

    override fun invoke(c: Composer, changed: Int) {
        if (kind == 3) return c.runComposable {
            val playing = ((value as androidx.compose.runtime.State<*>).value as PlaybackUiState).isPlaying
            Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "暂停" else "播放")
        }
        if (kind == 7) c.runComposable { Text((value as FilterOption).name) } else (value as ComposableLambda).invoke(c, changed)
    }
}
