package unnamed

import androidx.compose.runtime.Composer

/** A restart target of TwoArgSwitchLambda that cannot be identified: renders its value. */
interface DrawableView {
    fun render(value: android.graphics.drawable.Drawable?, c: Composer, changed: Int)
}
