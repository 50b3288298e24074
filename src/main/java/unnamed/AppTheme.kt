package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The app's theme values: dark and light colour schemes, shapes and typography. */
object AppTheme {
    @JvmField val darkColors = darkColorScheme()
    @JvmField val lightColors = lightColorScheme()
    @JvmField val shapes = Shapes()
    @JvmField val typography = Typography()
}
