package unnamed

/** An action run in an ActionScope, which is finished after it (DispatchFunction kind 14; unidentified). */
interface ScopeAction {
    fun invoke(scope: ActionScope)
}
