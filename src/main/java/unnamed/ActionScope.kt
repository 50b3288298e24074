package unnamed

/** The scope a ScopeAction runs in (DispatchFunction kind 14; unidentified). */
interface ActionScope {
    fun finish()
}
