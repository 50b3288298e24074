package unnamed

import androidx.compose.runtime.Composer

/** Restart target of TwoArgSwitchLambda cases 15/16; hands on to [StyledContent.render]. */
object StyledText {
    @JvmStatic fun render(content: StyledContent?, style: ResolvedStyle?, c: Composer, changed: Int) {
        content?.render(style, c, changed)
    }
}
