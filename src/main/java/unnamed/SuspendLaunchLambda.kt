/*
 * Tap and press handling inside a pointer-input scope, passing the real waiting and launching to
 * TapGestureWaits and runner objects.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.PressScope as SuspendDispatchLambda

internal suspend fun AwaitPointerEventScope.runProcessorFlow(
    processor: ProcessorHost,
    source: ProcessorSource,
    wrapper: ComposeBlockLambda,
    callbackSink: CallbackSink,
    config: EncryptionKeyCache,
) {
    val candidate = TapGestureWaits.awaitDown(this, false, PointerEventPass.Initial)
    ProcessorRunner.run(this, candidate, processor, source, wrapper, callbackSink, config)
}

/**
 * Waits for a down event and then an up event, launching each stage's body on asyncScope so it
 * runs after the first job.
 */
internal suspend fun AwaitPointerEventScope.runAsyncChain(
    asyncScope: CoroutineScope,
    onPress: PressHandler,
    onTap: (Offset) -> Unit,
    block: SuspendDispatchLambda,
) {
    // The first body is started before any pointer wait, and every later stage is chained after
    // this same job.
    val job: Job = AsyncRunner.launch(asyncScope, null, SuspendLaunchBody(block, null, 0), 1)
    val candidate = TapGestureWaits.awaitDownWithDefaults(this, 3)
    candidate.consume()
    // The press body is only launched when a real handler was supplied
    if (onPress !== TapGestureWaits.noPressHandler) {
        TapGestureWaits.launchAfter(asyncScope, job, SwitchingSuspendLambda(onPress, block, candidate, null, 25))
    }
    val candidate2 = TapGestureWaits.awaitUp(this, PointerEventPass.Main)
    // A null result means no matching up arrived, so the end body gets 0 instead of 1 and onTap is
    // never called.
    if (candidate2 == null) {
        TapGestureWaits.launchAfter(asyncScope, job, PressEndBody(block, null, 0))
        return
    }
    candidate2.consume()
    TapGestureWaits.launchAfter(asyncScope, job, PressEndBody(block, null, 1))
    // The up event's packed value is turned into the Offset reported to the caller.
    onTap.invoke(Offset(candidate2.value))
}

internal suspend fun AwaitPointerEventScope.runMixedFlow(scope: CoroutineScope, source: SuspendDispatchLambda, block: Function1<Any?, Unit>, rawFavorites: Function3<Any?, Any?, Any?, Any?>, factory: Function1<Any?, Unit>) {
    TapGestureWaits.runGesture(this, scope, source, block, rawFavorites, factory)
}
