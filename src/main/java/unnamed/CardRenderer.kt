package unnamed

import androidx.compose.runtime.Composer

/** A restart target of TwoArgSwitchLambda that cannot be identified: renders its value. */
interface CardRenderer {
    fun render(value: CardData?, c: Composer, changed: Int)
}
