package unnamed

/** The licence page's code field label ("购买的激活码"). */
object StaticContent {
    @JvmField val inputLabel: Any = ComposeLambdaDispatcher(18, 0.toByte())
}
