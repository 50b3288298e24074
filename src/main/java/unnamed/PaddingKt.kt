package unnamed

import androidx.compose.ui.Modifier

/** Third holder of [Paddings.horizontal] (the `padding(horizontal, vertical)` with its default mask). */
object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = Paddings.horizontal(modifier, horizontal, vertical, mask)
}
