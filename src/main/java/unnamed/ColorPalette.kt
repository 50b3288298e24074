package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's colour scheme, read as packed colours under the UI's names. */
class ColorPalette(private val scheme: ColorScheme) {
    private fun Color.packed() = value.toLong()

    val primary: Long get() = scheme.primary.packed()
    val error: Long get() = scheme.error.packed()
    val outline: Long get() = scheme.outline.packed()
    val onSurface: Long get() = scheme.onSurface.packed()
    val onSurfaceVariant: Long get() = scheme.onSurfaceVariant.packed()
    val secondaryText: Long get() = onSurfaceVariant
    val mutedColor: Long get() = onSurfaceVariant
    val cardColor: Long get() = scheme.surfaceContainer.packed()
    val overlay: Long get() = scheme.surfaceVariant.packed()
    val placeholder: Long get() = scheme.surfaceVariant.packed()
    val placeholderDim: Long get() = scheme.surfaceContainerHighest.packed()

    // Read as fields by the player box: its panels' surface, and text on its dark background.
    @JvmField val surface: Long = scheme.surface.packed()
    @JvmField val content: Long = Color.White.packed()
}
