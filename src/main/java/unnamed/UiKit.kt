package unnamed

import androidx.compose.ui.Modifier

/** Padding and the button labels of TwoArgSwitchLambda's cases 0, 5 and 7. */
object UiKit {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = Paddings.padding(modifier, all)

    /** "取消", as [SubscriptionLambdas.cancelButtonContent]. */
    @JvmField val confirmLabel: Any = SubscriptionLambdas.cancelButtonContent

    /** Label of the licence action button (case 5); unidentified: a bare composable that shows nothing. */
    @JvmField val actionLabel: Any = ComposableBlock({ _: androidx.compose.runtime.Composer, _: Int -> }, false, 0)
}
