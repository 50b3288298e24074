/*
 * Draws an indeterminate circular spinner from flat parameters: colors arrive as packed Compose
 * color Longs, width and gap as dp counts, the cap as an int code, and each set bit in default
 * substitutes the material3 default for that argument.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 indeterminate `CircularProgressIndicator`; `default` bits 1-5 leave color, width, track, cap and gap at theirs. */
@OptIn(ExperimentalMaterial3Api::class)
object Progress {
    /**
     * A null modifier falls back to the empty Modifier, so the spinner is then laid out without
     * decoration.
     */
    @JvmStatic fun spinner(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, c: Composer, changed: Int, default: Int) =
        c.runComposable {
            // Example: default = 6 sets bits 2 and 4, so color and stroke width take material3's
            // defaults while track, cap and gap use the passed values.
            CircularProgressIndicator(
                modifier ?: Modifier,
                if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else PackedValues.strokeCap(strokeCap),
                if (default and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp
            )
        }
}
