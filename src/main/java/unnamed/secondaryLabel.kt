package unnamed

/** The licence page's online check button text ("联网验证", [ComposableSwitchLambda] case 15). */
val LayoutKit.secondaryLabel: Any get() = ComposableSwitchLambda(15)
