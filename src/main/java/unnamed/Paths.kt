/*
 * Creates a new, empty Compose graphics path on each call.
 */
package unnamed

import androidx.compose.ui.graphics.Path

object Paths {
    fun create(): Path = Path()
}
