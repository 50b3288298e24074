@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The current [ColorPalette], read from the theme's colour scheme. */
object ColorLocals {
    @JvmField val colors = compositionLocalWithComputedDefaultOf { ColorPalette(LocalColorScheme.currentValue) }
    @JvmField val localPalette = colors
}
