package unnamed

/** CoroutineRunner's scope (library type not identified); SwitchLambda2 case 17 releases one whose slot it clears. */
interface ScopeHandle {
    fun release()
}
