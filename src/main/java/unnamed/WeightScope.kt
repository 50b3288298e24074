package unnamed

import androidx.compose.ui.Modifier

/** The weight part of a row scope (`RowScope.weight`), as [WeightModifier] implements it. */
interface WeightScope {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier
}
