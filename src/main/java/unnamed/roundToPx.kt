package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** `Density.roundToPx` with the Dp as argument (the compiled form). */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
