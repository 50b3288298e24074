package unnamed

import androidx.compose.runtime.Composer

/** A restart target of TwoArgSwitchLambda that cannot be identified: renders its value. */
interface SectionRenderer {
    fun render(value: SectionData?, c: Composer, changed: Int)
}
