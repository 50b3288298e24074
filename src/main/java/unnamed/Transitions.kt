package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** `fadeIn()` / `fadeOut()` at their default spec (`mask` 3: both arguments default). */
object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int): EnterTransition = fadeIn()
    @JvmStatic fun fadeOut(spec: Any?, mask: Int): ExitTransition = fadeOut()
}
