package unnamed

/**
 * The mapping FloatFlowEmitLambda applies before it emits (library function not identified): bare, the mapping is
 * whatever [instance] the user of the lambda sets.
 */
interface FloatMapper {
    fun map(value: Any?): Any

    companion object {
        lateinit var instance: FloatMapper
    }
}
