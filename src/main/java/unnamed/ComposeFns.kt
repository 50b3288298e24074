package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** `rememberComposableLambda` (a remembered, tracked composable lambda under a fixed key), `clip` and `Color(argb)`. */
object ComposeFns {
    /** `Modifier.clip(shape)`. */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /** `Color(argb)`, packed. */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun composableLambda(key: Int, block: Any, c: Composer): ComposableLambda = c.runComposable { rememberComposableLambda(key, true, block) }
}
