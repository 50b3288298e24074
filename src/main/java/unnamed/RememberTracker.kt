package unnamed

/**
 * The remember manager of runtime's group deactivation (RememberManager-like; its collection form
 * cannot be identified): node callbacks queued for release, holders forgotten.
 */
interface RememberTracker {
    val releasing: MutableCollection<Any?>

    fun forget(holder: Any?)
}
