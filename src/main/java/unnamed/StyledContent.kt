package unnamed

import androidx.compose.runtime.Composer

/** Styled content of TwoArgSwitchLambda cases 15/16; cannot be identified: renders itself in a style. */
interface StyledContent {
    fun render(style: ResolvedStyle?, c: Composer, changed: Int)
}
