package unnamed

import androidx.compose.runtime.Composer

/** Screen scaffold of TwoArgSwitchLambda case 2; cannot be identified: lays out its content. */
interface ScaffoldState {
    fun screenScaffold(content: Function2<*, *, *>?, c: Composer, changed: Int)
}
