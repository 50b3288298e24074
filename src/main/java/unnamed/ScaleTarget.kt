package unnamed

/** Takes a ScaleProvider (DispatchFunction kind 9; unidentified library type). */
interface ScaleTarget {
    fun setScale(provider: ScaleProvider?)
}
