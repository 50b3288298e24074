package unnamed

/**
 * A list of entries with a current one and a handle its owner releases (library type not
 * identified): the members SelectionActionLambda kind 3 uses.
 */
interface EntryRegistry {
    val current: RegistryEntry?
    val entries: MutableList<Any?>
    val handle: Handle?

    interface Handle {
        val owner: Owner?
    }

    interface Owner {
        fun release(handle: Handle, cause: Any?)
    }
}
