/*
 * Draws a full-width material3 Card whose content is a column-scoped lambda.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `Card(modifier, content)` at full width. */
object CardSurface {
    /**
     * `changed` is not forwarded, and a null modifier becomes the empty one.
     */
    fun draw(modifier: Modifier?, content: Any, c: Composer, changed: Int) = c.runComposable {
        // `fillMaxWidth` is appended after the caller's modifier, so the card always spans the
        // available width.
        Card((modifier ?: Modifier).fillMaxWidth(), content = asScopedComposable<ColumnScope>(content))
    }
}
