package unnamed

/** Kind 1: reads the restartable drag's inputs. */
class RestartableInputs(val kind: Int, val inputs: Function0<Any?>) : () -> Any? {
    override fun invoke(): Any? = inputs()
}
