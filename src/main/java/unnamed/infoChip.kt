package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small tag chip (year, area, remarks) on the detail page; [highlighted] uses the primary container colour. */
fun AppTheme.infoChip(changed: Int, defaults: Int, c: Composer, modifier: Modifier?, text: String, highlighted: Boolean) = c.runComposable {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier ?: Modifier, shape = MaterialTheme.shapes.small,
        color = if (highlighted) colors.primaryContainer else colors.surfaceVariant
    ) {
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}
