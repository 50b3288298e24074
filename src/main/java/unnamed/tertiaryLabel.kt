package unnamed

/** The licence page's trial button text ("开始 3 天试用", [ComposableSwitchLambda] case 16). */
val LayoutKit.tertiaryLabel: Any get() = ComposableSwitchLambda(16)
