package unnamed

/** The licence page's activate button text ("激活授权", [ComposableSwitchLambda] case 14). */
val LayoutKit.primaryLabel: Any get() = ComposableSwitchLambda(14)
