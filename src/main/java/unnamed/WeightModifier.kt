package unnamed

import androidx.compose.ui.Modifier

/** The weight element as the UI calls it: `WeightModifier(weight, fill)` = `WeightModifier.INSTANCE.weight(Modifier, weight, fill)`. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = WeightModifier.INSTANCE.weight(Modifier, weight, fill)
