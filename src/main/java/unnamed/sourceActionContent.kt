package unnamed

/** The "切换片源" text of the content and sources card's manage button ([ComposableSwitchLambda] case 24). */
val AsyncRunner.sourceActionContent: Any get() = ComposableSwitchLambda(24)
