/*
 * Draws two kinds of section heading: a small title that can be hidden, and a full-width row with
 * a title on the left and caller-supplied content on the right.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Section headings: a small title (the sources count), and a catalog section's title with its trailing actions. */
object SectionViews {
    /**
     * Draws nothing when visible is false. A null modifier falls back to the empty Modifier.
     */
    fun sectionTitle(changed: Int, default: Int, c: Composer, modifier: Modifier?, text: String, visible: Boolean) = c.runComposable {
        if (visible) Text(text, modifier ?: Modifier, style = MaterialTheme.typography.titleSmall)
    }

    fun sectionHeader(title: String, content: Any, c: Composer, changed: Int) = c.runComposable {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // asComposable turns content into a composable before it is invoked; SpaceBetween
            // pushes it to the row's far end.
            asComposable(content)()
        }
    }
}
