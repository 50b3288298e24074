package unnamed

/** Obfuscated holder of [VectorDefaults.emptyPath]. */
object qp3 {
    @JvmField val a = VectorDefaults.emptyPath
}
