package unnamed

/** Switch-dispatched value lambda; kind 9 resolves a [StyleProvider]'s style (TwoArgSwitchLambda case 15). */
class ValueLambda(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = (captured as StyleProvider?)?.resolve()
}
