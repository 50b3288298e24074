package unnamed

/** Shared bodies of generated data-class members. */
object DataClassHelper {
    /** One step of a generated `hashCode`: `(acc + value) * multiplier`. */
    @JvmStatic fun hashStep(value: Int, acc: Int, multiplier: Int) = (acc + value) * multiplier

    /** A generated `toString` around one Int: `prefix + value + suffix`. */
    @JvmStatic fun wrapInt(value: Int, prefix: String, suffix: String) = prefix + value + suffix
}
