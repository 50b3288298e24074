package unnamed

/** What FlowBuilderCoroutine.collectCandidates reports a press to (library type not identified). */
interface PressCallbacks {
    fun onPressStart()

    fun onPressEnd()
}
