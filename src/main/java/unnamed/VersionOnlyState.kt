package unnamed

/** A state left behind by a newer version (case 12 treats it as a bug, case 13 hands it on as the last state). */
interface VersionOnlyState {
    val version: Any?
}

fun VersionOnlyState(version: Any?): VersionOnlyState = object : VersionOnlyState {
    override val version = version
}
