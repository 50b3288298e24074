package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's colour scheme, read as packed colours under the UI's names (fields, so Java reads them too). */
class ColorPalette(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.packed()
    @JvmField val error: Long = scheme.error.packed()
    @JvmField val errorColor: Long = error
    @JvmField val outline: Long = scheme.outline.packed()
    @JvmField val surface: Long = scheme.surface.packed()
    @JvmField val content: Long = scheme.onSurface.packed()
    @JvmField val color: Long = content
    @JvmField val selectedColor: Long = primary
    @JvmField val secondary: Long = scheme.secondary.packed()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.packed()
    @JvmField val secondaryText: Long = onSurfaceVariant
    @JvmField val mutedColor: Long = onSurfaceVariant
    @JvmField val cardColor: Long = scheme.surfaceContainer.packed()
    @JvmField val overlay: Long = scheme.surfaceVariant.packed()
    @JvmField val placeholder: Long = scheme.surfaceVariant.packed()
    @JvmField val placeholderDim: Long = scheme.surfaceContainerHighest.packed()

    private fun Color.packed() = value.toLong()
}
