package unnamed

/** Second holder of string concatenation (see [Joiner]). */
object TextJoin {
    @JvmStatic fun join(a: Any?, b: Any?) = Joiner.join2(a, b)
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?) = Joiner.join3(a, b, c)
    @JvmStatic fun joinThree(a: Any?, b: Any?, c: Any?) = Joiner.join3(a, b, c)
}
