package unnamed

/** A state left behind by a newer version (case 12 treats it as a bug, case 13 hands it on as the last state). */
interface n32 {
    val version: Any?
}

fun n32(version: Any?): n32 = object : n32 {
    override val version = version
}
