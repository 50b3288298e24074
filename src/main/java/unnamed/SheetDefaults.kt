package unnamed

import androidx.compose.ui.graphics.Color

/** The player's episodes sheet colours: its container is the player's dark card colour, under the light text the player box provides. */
object SheetDefaults {
    @JvmField val shared = this
    @JvmField val containerColor: Long = Color(0xFF18211B).value.toLong()
}
