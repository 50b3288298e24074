package unnamed

import androidx.compose.runtime.Composer

/** Restart target of TwoArgSwitchLambda case 2; hands on to [ScaffoldState.screenScaffold]. */
object ScaffoldUi {
    @JvmStatic fun screenScaffold(scaffold: ScaffoldState?, content: Function2<*, *, *>?, c: Composer, changed: Int) {
        scaffold?.screenScaffold(content, c, changed)
    }
}
