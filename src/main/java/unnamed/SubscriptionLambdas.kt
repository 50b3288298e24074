package unnamed

/** The subscription card's fixed contents: the address field's label and the cancel and stop buttons' texts. */
object SubscriptionLambdas {
    @JvmField val fieldLabel: Any = ComposeLambdaDispatcher(16, 0.toByte())
    @JvmField val cancelButtonContent: Any = ComposableSwitchLambda(18)
    @JvmField val stopButtonContent: Any = ComposableSwitchLambda(11)
}
