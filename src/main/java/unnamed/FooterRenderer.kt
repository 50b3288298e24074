package unnamed

import androidx.compose.runtime.Composer

/** A restart target of TwoArgSwitchLambda that cannot be identified: renders its value. */
interface FooterRenderer {
    fun render(value: LayoutSpec?, c: Composer, changed: Int)
}
