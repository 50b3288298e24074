package unnamed

import androidx.compose.ui.text.TextStyle

/** The default text style. */
object TextStyleSpec {
    @JvmField val STANDARD = TextStyle.Default
}
