/*
 * Draws an indeterminate linear progress bar from flat parameters: packed Long colors, an int
 * stroke-cap code and a gap in dp, with each set bit of default swapping in the material3 default;
 * linearProgress is an alias forwarding its arguments unchanged.
 */
package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 indeterminate `LinearProgressIndicator`; `default` bits 1-4 leave color, track, cap and gap at theirs. */
@OptIn(ExperimentalMaterial3Api::class)
object ProgressIndicators {
    /**
     * A null modifier becomes the empty Modifier.
     */
    @JvmStatic fun linear(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, c: Composer, changed: Int, default: Int) =
        c.runComposable {
            // Example: default = 24 sets bits 8 and 16, so cap and gap take material3's defaults
            // while both colors come from the arguments.
            LinearProgressIndicator(
                modifier ?: Modifier,
                if (default and 2 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                if (default and 4 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                if (default and 8 != 0) ProgressIndicatorDefaults.LinearStrokeCap else PackedValues.strokeCap(strokeCap),
                if (default and 16 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
            )
        }

    @JvmStatic fun linearProgress(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, c: Composer, changed: Int, default: Int) =
        linear(modifier, color, trackColor, strokeCap, gapSize, c, changed, default)
}
