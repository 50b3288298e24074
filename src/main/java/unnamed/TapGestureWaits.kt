package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * foundation's tap-gesture helpers as SuspendLaunchLambda calls them. The waits are values of extension-function
 * type, which a gesture body may call on its own scope.
 */
object TapGestureWaits {
    val awaitDown: suspend AwaitPointerEventScope.(Boolean, PointerEventPass) -> PointerInputChange =
        { requireUnconsumed, pass -> awaitFirstDown(requireUnconsumed, pass) }

    /** `awaitFirstDown` with its defaults (the mask of its compiled `$default` call). */
    val awaitDownWithDefaults: suspend AwaitPointerEventScope.(Int) -> PointerInputChange = { awaitFirstDown() }

    val awaitUp: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerInputChange? = { pass -> waitForUpOrCancellation(pass) }

    /** foundation's NoPressGesture, defined in FlowTransformLambda.kt. */
    val noPressHandler: Any = noOpOnPress

    /** foundation's private launchAwaitingReset: once [job] is done, run [block] (SwitchingSuspendLambda case 26). */
    fun launchAfter(scope: CoroutineScope, job: Job, block: Function2<*, *, *>): Job =
        AsyncRunner.launch(scope, null, SwitchingSuspendLambda(job, block, null, 26), 1)

    /**
     * foundation's detectTapGestures gesture body (a private lambda, with press, long-press and double-tap waits):
     * bare, no public function on the pointer-event scope stands for it.
     */
    val runGesture: suspend AwaitPointerEventScope.(
        CoroutineScope, PressScope, Function1<Any?, Unit>, Function3<Any?, Any?, Any?, Any?>, Function1<Any?, Unit>,
    ) -> Unit = { _, _, _, _, _ -> }
}
