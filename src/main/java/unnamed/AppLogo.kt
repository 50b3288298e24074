/*
 * Draws the app logo: a 48 dp tile with 14 dp rounded corners in the theme's primaryContainer
 * colour, with a 30 dp play-circle icon centred on it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's logo on the about card: the play mark on a rounded primary tile. */
object AppLogo {
    @JvmStatic fun show(modifier: Modifier?, c: Composer, changed: Int, default: Int) = c.runComposable {
        // A null modifier falls back to the empty Modifier. Size comes before background, so the
        // colour fills exactly the 48 dp square.
        Box((modifier ?: Modifier).size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(14.dp)), Alignment.Center) {
            // The content description is null, so accessibility services read no label. The tint
            // is onPrimaryContainer to stand out against the tile.
            Icon(Icons.Filled.PlayCircle, null, Modifier.size(30.dp), MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}
