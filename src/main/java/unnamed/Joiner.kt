package unnamed

/** String concatenation (the shared body of a string template). */
object Joiner {
    @JvmStatic fun join2(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun join3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
