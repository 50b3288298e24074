package unnamed

/** CoroutineRunner's scope (library type not identified); TwoArgSwitchLambda case 17 releases one whose slot it clears. */
interface ScopeHandle {
    fun release()
}
