package unnamed

/** Kind 1: reads the restartable drag's inputs. */
class qc(val kind: Int, val inputs: pk3) : () -> Any? {
    override fun invoke(): Any? = inputs()
}
