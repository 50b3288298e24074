// SuspendLambda and the protected coroutine members are not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE_ERROR", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package unnamed

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.room.ObservedTableStates
import androidx.room.Transactor
import cc.cinema.core.Catalog
import cc.cinema.core.Video
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Several two-argument suspend lambdas sharing one class; [caseId] selects the body.
 */
class SwitchingSuspendLambda(
    @JvmField var firstArg: Any?,

    @JvmField var secondArg: Any?,

    @JvmField val thirdArg: Any?,

    completion: Continuation<Any?>?,

    @JvmField val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first step, and each case sets it just
     * before a suspending call so that the next invokeSuspend enters the matching branch. A value
     * that a case never sets falls through to resumeError.
     */
    @JvmField var label = 0

    /**
     * Leaves firstArg null. create uses this form for cases that fill firstArg from the invoke
     * argument, or that keep firstArg only as a slot for a value stored before suspending.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, secondArg, thirdArg, completion, caseId)

    /**
     * Leaves firstArg and secondArg null, so the case can use both as storage, or create can fill
     * secondArg from the invoke argument.
     */
    constructor(thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, null, thirdArg, completion, caseId)

    /**
     * Builds a fresh frame for each run, copying the captured arguments and routing value (the
     * first invoke argument) into the slot that the case reads. For example, caseId 2 invoked with
     * some anchors yields a new frame whose firstArg holds those anchors.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val created = when (caseId) {
            // These cases take nothing from value. All three captured arguments are copied, and
            // value is ignored.
            0, 1, 6, 8, 9, 10, 15, 16, 17, 19, 25 ->
                SwitchingSuspendLambda(firstArg, secondArg, thirdArg, next, caseId)
            // firstArg starts null here because cases 5 and 27 use it only to hold a stored
            // failure, under label 3 and label 4 respectively.
            5, 27 -> SwitchingSuspendLambda(secondArg, thirdArg, next, caseId)
            // Case 18 captures only the channel in thirdArg. firstArg and secondArg later hold the
            // channel and its iterator across suspensions.
            18 -> SwitchingSuspendLambda(thirdArg, next, 18)
            // For case 12, value becomes the FlowCollector in secondArg, which is where
            // invokeSuspend reads it at label 0.
            12 -> SwitchingSuspendLambda(thirdArg, next, 12).also { it.secondArg = value }
            // For these cases, value becomes firstArg: a scope, anchors, search result or similar
            // receiver that the body reads at label 0.
            2, 3, 4, 7, 11, 13, 14, 20, 21, 22, 23, 24, 26 ->
                SwitchingSuspendLambda(secondArg, thirdArg, next, caseId).also { it.firstArg = value }
            else -> SwitchingSuspendLambda(thirdArg, next, 28).also { it.secondArg = value }
        }
        // Any caseId not listed above yields a frame with caseId 28, so invokeSuspend always runs
        // its final else branch for such frames.
        return created as Continuation<Unit>
    }

    /**
     * p2 is the caller's continuation. The frame this is called on is never run itself: a copy
     * starts at label 0. The return value is either the case's result or COROUTINE_SUSPENDED, so a
     * frame can serve as a reusable template, as case 15 does.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Reached only when label holds a value the current case never assigns. Resuming a frame that
     * was never started by invoke or create gets here once label has been changed to such a value.
     */
    private fun resumeError(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Dispatches on caseId, then on label. Each case calls getOrThrow on entry, which rethrows any
     * failure delivered by the resumed call. It sets label before each suspending call and returns
     * COROUTINE_SUSPENDED when that call suspends. The callee later resumes this frame, which
     * re-enters here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Emits a focus interaction into the source, then disposes the optional handle from
            // thirdArg.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactionSource = firstArg as MutableInteractionSource
                        val focus = secondArg as FocusInteraction.Focus
                        // Set before emit so that, if emit suspends, the resume enters branch 1
                        // instead of emitting again.
                        label = 1
                        // thirdArg may be null. Its dispose() runs only after interactionSource.emit completes without
                        // throwing.
                        if (interactionSource.emit(focus, this) === suspended) return suspended
                    }
                    // A failure from emit is thrown here, which also skips the dispose below.
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }

            // Runs the body from firstArg with secondArg as its receiver. When it completes
            // normally, the scope in thirdArg is cancelled with an AnchoredDragFinishedSignal.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val body = firstArg as Function2<Any?, Continuation<Any?>, Any?>
                        label = 1
                        if (body.invoke(secondArg, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                // Reached only after the body finished without throwing. A body failure leaves the
                // scope uncancelled.
                CoroutineScopeCalls.cancel(thirdArg as CoroutineScope, AnchoredDragFinishedSignal())
                return Unit
            }

            // Calls the three-argument block with the AnchoredDraggableState's drag scope and the
            // anchors from firstArg.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val anchors = firstArg as DraggableAnchors<Any?>
                        val block = secondArg as Function3<Any?, Any?, Continuation<Any?>, Any?>
                        val dragScope = (thirdArg as AnchoredDraggableState).anchoredDragScope
                        label = 1
                        if (block.invoke(dragScope, anchors, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Same as case 2, but firstArg is a Pair that also carries a target value, passed as
            // the block's third argument.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The first component must be an DraggableAnchors<Any?>. The second is passed to the body
                        // unchecked.
                        val pair = firstArg as Pair<*, *>
                        val anchors = pair.component1() as DraggableAnchors<Any?>
                        val target = pair.component2()
                        val block = secondArg as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val dragScope = (thirdArg as AnchoredDraggableState).anchoredDragScope
                        label = 1
                        if (block.invoke(dragScope, anchors, target, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Collects a snapshotFlow built over the inputs function. Each value goes to a
            // RestartableCollector, which receives the produce scope, the inputs and the body from
            // thirdArg. The case ends only when collect returns.
            4 -> {
                val inputs = secondArg as Function0<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ProduceStateScope<Any?>
                        // The same inputs function is used both to build the flow and inside the
                        // collector. This is why it is read before the label switch.
                        val inputFlow = SnapshotFlows.snapshotFlow(RestartableInputs(1, inputs))
                        val collector = RestartableCollector(scope, inputs, thirdArg as Function2<Any?, Continuation<Any?>, Any?>, 0)
                        label = 1
                        if (inputFlow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Marks a long press by emitting true, then shows the tooltip with PreventUserInput
            // priority. Afterwards, whether showing succeeded or failed, it runs collectLatest
            // over the same flow with a TooltipDismissAction, but only if the tooltip is visible.
            5 -> {
                val isLongPressedFlow = secondArg as Flow<Any?>
                val tooltipState = thirdArg as TooltipState
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            (isLongPressedFlow as MutableSharedFlow<Any?>).tryEmit(true)
                            label = 1
                            if (tooltipState.show(MutatePriority.PreventUserInput, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A failure from show is captured instead of thrown, so the visibility check
                    // and cleanup below still run before it propagates.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Normal end after the success-path cleanup. A cleanup failure is thrown by
                    // getOrThrow.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    3 -> {
                        val cause = firstArg as Throwable
                        result.getOrThrow()
                        throw cause
                    }
                    else -> resumeError()
                }
                // On failure, the error is stored in firstArg with label 3. After the cleanup call
                // resumes, branch 3 rethrows it. If the cleanup itself fails, that failure is
                // thrown instead. If tooltipState.isVisible is false, no cleanup runs and the error is
                // rethrown at once.
                if (failure != null) {
                    if (tooltipState.isVisible) {
                        firstArg = failure
                        label = 3
                        if (FullscreenIconCache.collectLatest(isLongPressedFlow, TooltipDismissAction(tooltipState, null), this) === suspended) return suspended
                    }
                    // Also reached when collectLatest returns without suspending, in which case
                    // the failure is thrown straight away.
                    throw failure
                }
                // On success, the cleanup runs under label 2, which then ends with Unit. It runs
                // only when tooltipState.isVisible reports true.
                if (tooltipState.isVisible) {
                    label = 2
                    // If collectLatest suspends, the resume enters branch 2. If it returns at
                    // once, the case ends with Unit below.
                    if (FullscreenIconCache.collectLatest(isLongPressedFlow, TooltipDismissAction(tooltipState, null), this) === suspended) return suspended
                }
                return Unit
            }

            // Brings a rectangle into view. If the current bounds are null, or if
            // ContentInViewNode.isMaxVisible reports them as visible, it finishes at once.
            // Otherwise it queues a ContentInViewRequest on the responder, starts the animation if
            // none is running, and waits on a cancellable continuation until the request resumes
            // it.
            6 -> {
                val node = firstArg as BringIntoViewResponderNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val responder = node.responder
                        val localRect = LocalRectProvider(node, secondArg as LayoutCoordinates, thirdArg as Function0<Rect?>)
                        // Label 1 is set before continuation.getResult(), so a later resume of continuation lands in the plain
                        // completion branch.
                        label = 1
                        val initialBounds = localRect.invoke() as Rect?
                        val outcome: Any?
                        if (initialBounds != null && !ContentInViewNode.isMaxVisible(responder, initialBounds, 0L, 0L, 3)) {
                            // Wraps the intercepted frame, so resuming this continuation resumes
                            // the frame through its dispatcher at label 1.
                            val continuation = CancellableContinuationImpl(this.intercepted(), 1)
                            // Must run before the continuation is handed out. It links the
                            // continuation to the caller's job so that the cancellation handler
                            // registered below can fire.
                            continuation.initCancellability()
                            val newRequest = ContentInViewRequest(localRect, continuation)
                            val requestQueue = responder.requests
                            val requests = requestQueue.vector as MutableVector<Any?>
                            // Bounds are read a second time. If they became null since the first
                            // read, the continuation is resumed at once, and getResult then
                            // returns without suspending.
                            val requestBounds = localRect.invoke() as Rect?
                            if (requestBounds == null) {
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                // Registered before the request enters the queue. Any later
                                // cancellation of the continuation passes requestQueue and
                                // newRequest to the handler.
                                continuation.invokeOnCancellation(BringIntoViewCancelHandler(10, requestQueue, newRequest))
                                // The scan starts at the newest entry, index k - 1, and moves
                                // toward index 0. With an empty list the range is empty and the
                                // newRequest goes to index 0.
                                val progression = 0 until requests.size
                                // For example, with 3 queued requests, first is 0 and idx starts
                                // at 2, so the scan visits 2, 1 and 0. With 0 requests, first is 0
                                // and idx is -1, so the loop is skipped.
                                val first = progression.first
                                var idx = progression.last
                                // Insert after the newest request whose bounds contain the new one, else at the front.
                                run insert@{
                                    if (first <= idx) {
                                        while (true) {
                                            val existingBounds = (requests.content[idx] as ContentInViewRequest).currentBounds.invoke() as Rect?
                                            if (existingBounds != null) {
                                                val intersection = requestBounds.intersect(existingBounds)
                                                // The intersection equals the new bounds only when
                                                // the new rectangle lies inside the existing one.
                                                // For example, an existing rectangle (0,0,100,100)
                                                // and a new one (10,10,50,50) intersect in
                                                // (10,10,50,50).
                                                if (intersection == requestBounds) {
                                                    // Moves past the containing request, so the new
                                                    // request is placed just after it and ahead of every
                                                    // newer entry.
                                                    idx++
                                                    requests.add(idx, newRequest)
                                                    return@insert
                                                }
                                                // f returned neither request, so the entries from
                                                // the newest down to idx are cancelled with the
                                                // message below before the scan continues.
                                                if (intersection != existingBounds) {
                                                    // Reached when neither rectangle contains the other.
                                                    // For example, (0,0,50,50) and (40,40,100,100)
                                                    // intersect in (40,40,50,50), which equals neither.
                                                    // If the existing rectangle lies inside the new one,
                                                    // nothing is cancelled and the scan moves on.
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    // Cancels from the last index down to idx. This loop
                                                    // does not remove the cancelled entries from
                                                    // requests.
                                                    var other = requests.size - 1
                                                    if (idx <= other) {
                                                        while (true) {
                                                            (requests.content[other] as ContentInViewRequest).continuation.cancel(cause)
                                                            if (other == idx) break
                                                            other--
                                                        }
                                                    }
                                                }
                                            }
                                            // The scan stops after index first. Falling out of the
                                            // loop means no entry contained the new bounds.
                                            if (idx == first) break
                                            idx--
                                        }
                                    }
                                    // Placed at the front when the queue was empty or when no
                                    // queued request contained the new bounds.
                                    requests.add(0, newRequest)
                                }
                                if (!responder.isAnimationRunning) responder.launchAnimation(0L)
                            }
                            // If continuation already completed, the case ends with Unit. Otherwise the
                            // coroutine stays suspended until the queued newRequest resumes continuation.
                            val state = continuation.getResult()
                            // getResult either reports a completed continuation, which becomes
                            // Unit, or COROUTINE_SUSPENDED.
                            outcome = if (state !== COROUTINE_SUSPENDED) Unit else state
                        } else {
                            outcome = Unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    // The continuation resumed this frame. A cancellation of the request reaches
                    // the caller here as an exception from getOrThrow.
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Collects a ChannelFlow by producing into a channel. A ProducerCoroutine runs
            // FlowCollectBody in a context derived from the scope and the flow's own context, and
            // emitAll forwards what it receives to the collector.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val collector = secondArg as FlowCollector<Any?>
                        val flow = thirdArg as ChannelFlow<Any?>
                        val context = flow.context
                        val capacity = flow.capacity
                        // Only capacity -3 is replaced, by -2. Any other value, including 0, is
                        // passed to the channel unchanged.
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val overflow = flow.onBufferOverflow
                        // With ATOMIC start, the producer begins running even if the scope is
                        // cancelled before it is dispatched, so the flow body is always entered.
                        val start = CoroutineStart.ATOMIC
                        val collectBlock = FlowCollectBody(flow, null, 8)
                        val channel = ChannelFactory.channel(produceCapacity, 4, overflow)
                        val newContext = ScopeContext.newCoroutineContext(scope, context)
                        val producer = ProducerCoroutine(newContext, channel)
                        producer.start(start, producer, collectBlock)
                        label = 1
                        // Reads the producer's channel and emits each element into collector. A
                        // non-suspending result is normalized to Unit.
                        val emitted = EmitAllCalls.emitAll(collector, producer, true, this)
                        if ((if (emitted !== COROUTINE_SUSPENDED) Unit else emitted) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Runs the transform once for a single value held in thirdArg, passing the downstream
            // collector and that value.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val transform = (firstArg as ChannelFlowTransformLatest).transform
                        val collector = secondArg as FlowCollector<Any?>
                        val value = thirdArg
                        label = 1
                        if (transform.invoke(collector, value, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Loads a video for a selection. The SourceVideoTask, with the repository, session,
            // source, video and a SearchCallback, runs on BackgroundDispatcher.instance through
            // withContext. This frame waits until that call completes.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (firstArg as PlayerViewModel).repository
                        val session = secondArg as AppConfig
                        val selection = thirdArg as VideoSelection
                        val source = selection.source
                        val video = selection.video
                        label = 1
                        val callback = SearchCallback(25)
                        DispatchersHolder.dispatchers
                        val saved = Builders.withContext(BackgroundDispatcher.instance, SourceVideoTask(repository, session, source, video, callback, null), this)
                        if (saved === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Edits the repository's preferences DataStore with a KeyedStoreEdit. Its key is built
            // from the session and the content source, so each pair gets its own entry.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (firstArg as PlayerViewModel).repository
                        val session = secondArg as AppConfig
                        val source = thirdArg as ContentSource
                        val key = CinemaDatabaseProvider.buildSourceKey(session, source)
                        label = 1
                        val edited = PreferencesEdit.edit(repository.dataStore, KeyedStoreEdit(key, null, 0), this)
                        if (edited === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Folds one source's search result into the UI state. The counters are updated and the
            // videos appended in a compare-and-set loop, and then the source's status is written
            // to the DataStore.
            11 -> {
                val viewModel = secondArg as PlayerViewModel
                val searchResult = firstArg as SourceSearchResult
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Checked before anything else, so if it throws, neither the UI state nor
                        // the stored status is changed.
                        DeferredSupport.ensureActive(context)
                        val exception = searchResult.exception
                        val failure = searchResult.failure
                        val source = searchResult.source
                        // Only the exception is logged. A failure value without an exception is
                        // still counted below but leaves no log entry.
                        if (exception != null) {
                            Log.w("CinemaSearch", "Search failed for source " + source.name, exception)
                        }
                        val state = viewModel._state
                        // Append this source's videos to the current results and update the counters.
                        do {
                            // If another source updates the state between this read and
                            // compareAndSet, the loop rebuilds the result list from the fresh
                            // value, so concurrent results are not lost. For example, with
                            // searchDone 3 and failure TIMEOUT, finishedCount becomes 4,
                            // timeoutCount grows by one, and failedCount is unchanged.
                            val current = state.value
                            val uiState = current as ScreenState
                            val existingResults = uiState.searchHits
                            val catalog: Catalog? = searchResult.catalog
                            val videos: Iterable<Video> = catalog?.videos ?: emptyList()
                            // A null catalog adds no items but still counts as a finished search.
                            val newItems = videos.map { video -> SearchResultItem(source, video) }
                            val combined = existingResults + newItems
                        } while (!state.compareAndSet(
                                current,
                                uiState.copy(
                                    finishedCount = uiState.searchDone + 1,
                                    failedCount = uiState.searchFailures + if (failure == SearchFailure.REQUEST) 1 else 0,
                                    timeoutCount = uiState.searchTimeouts + if (failure == SearchFailure.TIMEOUT) 1 else 0,
                                    results = combined,
                                )
                            )
                        )
                        val repository = viewModel.repository
                        val session = thirdArg as AppConfig
                        val resultSource = searchResult.source
                        // A search counts as successful only when failure is null. A logged
                        // exception with a null failure is still recorded as a success.
                        val success = failure == null
                        // The when covers null and both SearchFailure values, so every result maps
                        // to exactly one stored detail string.
                        val detailString = when (failure) {
                            null -> "搜索成功"
                            SearchFailure.TIMEOUT -> "搜索超时"
                            SearchFailure.REQUEST -> "搜索失败"
                        }
                        label = 1
                        val recorded = PreferencesEdit.edit(
                            repository.dataStore,
                            SourceStatusTask(repository, session, resultSource, success, detailString, null),
                            this
                        )
                        if (recorded === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Serves the DataStore's data flow. It reads the current state in the store's scope,
            // emits the value if it is Data, then collects later cached states through a chain of
            // wrapper flows until collection ends.
            12 -> {
                val store = thirdArg as DataStoreImpl
                val collector: FlowCollector<Any?>
                val state: androidx.datastore.core.State<*>
                // Label 2 resumes after collector.emit. The state and collector were stored in firstArg and
                // secondArg before suspending.
                if (label == 2) {
                    state = firstArg as Data<*>
                    collector = secondArg as FlowCollector<Any?>
                    result.getOrThrow()
                } else {
                    val initial: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            collector = secondArg as FlowCollector<Any?>
                            // Stored before suspending so that branch 1 can read collector back.
                            secondArg = collector
                            label = 1
                            // Runs in the store scope's context. If it suspends, the state arrives
                            // in branch 1 as the resume value.
                            initial = Builders.withContext(store.scope.coroutineContext, DataStoreStateStep(store, null, 2), this)
                            if (initial === suspended) return suspended
                        }
                        1 -> {
                            collector = secondArg as FlowCollector<Any?>
                            // The state read by withContext arrives here. A failure from that read
                            // is thrown instead.
                            initial = result.getOrThrow()
                        }
                        // Resumed after the long collection has finished, so the case is done.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> resumeError()
                    }
                    state = initial as androidx.datastore.core.State<*>
                    // Only Data<*> continues. Final<*> ends quietly, ReadException<*> rethrows its stored cause, and any
                    // other state is an error.
                    when (state) {
                        is Data<*> -> {}
                        is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        is ReadException<*> -> throw state.readException
                        is Final<*> -> return Unit
                        is VersionOnlyState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // This point is reached only by Data, because every other branch above throws
                    // or returns.
                    val data = state as Data<*>
                    secondArg = collector
                    firstArg = data
                    label = 2
                    // The initial data is handed to collector before the ongoing collection below is
                    // built.
                    if (collector.emit(data.value, this) === suspended) return suspended
                }
                // The wrapping order runs from the cached states outward: an on-start step, a
                // take-while with WhileNotFinal, a second OnStartOrDropWhileFlow with a
                // StaleDataFilter, a DataStoreValueFlow, and finally an OnCompletionFlow with
                // DataCollectorCompletion. The collector subscribes to the outermost flow.
                val cachedStates = store.inMemoryCache.flow
                val onStartAction = DataStoreStateStep(store, null, 0)
                val countedStates = OnStartOrDropWhileFlow(onStartAction, cachedStates)
                val isNotFinal = WhileNotFinal(2, null, 0)
                val liveStates = TakeWhileFlow(countedStates, isNotFinal)
                // Built from the state just emitted. This is the only place the emitted state is
                // passed into the chain.
                val isStale = StaleDataFilter(state, null, 2)
                val newerStates = OnStartOrDropWhileFlow(liveStates, isStale)
                val newerValues = DataStoreValueFlow(19, newerStates)
                val onCompletionAction = DataCollectorCompletion(store, null)
                val dataFlow = OnCompletionFlow(newerValues, onCompletionAction)
                // The fields are cleared before the long-running collection, so this frame does
                // not hold the state or the collector while suspended.
                secondArg = null
                firstArg = null
                label = 3
                // When collector is a ThrowingCollector, its stored cause is thrown instead of collecting.
                if (collector is ThrowingCollector) throw collector.e
                // A non-suspending result is normalized to Unit. If collect suspends, the frame
                // resumes in branch 3.
                val collected = dataFlow.collect(collector, this)
                if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === suspended) return suspended
                return Unit
            }

            // Submits an update to the store's write actor. It sends an UpdateMessage carrying the
            // transform, a CompletableDeferred acknowledgement, the last known state and the
            // caller's context. It starts a drain coroutine when needed, and the case's result is
            // whatever the acknowledgement completes with.
            13 -> {
                val store = secondArg as DataStoreImpl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val ack = DeferredSupport.completableDeferred()
                        val current = store.inMemoryCache.currentState()
                        // Data is reduced to a VersionOnlyState holding only its version. Every
                        // other state is passed unchanged.
                        val lastState = if (current is Data<*>) VersionOnlyState(current.version) else current
                        val message = UpdateMessage(thirdArg as Function2<*, *, *>, ack, lastState, scope.coroutineContext)
                        val actor = store.writeActor
                        // ChannelResult.Closed means the channel is closed: its cause is rethrown, or a
                        // closed-channel error if the cause is null. ChannelResult.Failed is the remaining
                        // failed-send outcome and ends in the check error.
                        val sent = actor.messageQueue.trySend(message)
                        if (sent is ChannelResult.Closed) {
                            val cause = sent.cause
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sent !is ChannelResult.Failed) {
                            // getAndIncrement returns the old count, so only a send that finds the
                            // count at 0 launches ActorDrainTask. For example, count 0 launches
                            // the task and leaves 1, and a send that then finds 1 does not launch.
                            if ((actor.remainingMessages.count as AtomicInteger).getAndIncrement() == 0) {
                                Builders.launch(actor.scope, null, ActorDrainTask(actor, null, 10), 3)
                            }
                            label = 1
                            // await's return value is returned directly, so a ready value ends the
                            // case at once. If await suspends, the value later arrives through
                            // branch 1.
                            return ack.await(this)
                        }
                        throw IllegalStateException("Check failed.")
                    }
                    // The resumed value, or the failure thrown by getOrThrow, becomes the result
                    // of the whole case.
                    1 -> return result.getOrThrow()
                    else -> resumeError()
                }
            }

            // Runs a scroll body with isScrollingState set to true. The flag is reset to false on
            // every exit: normal completion, a throw from the call, or a failure delivered on
            // resume.
            14 -> {
                val flag = (secondArg as DefaultScrollableState).isScrollingState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ScrollScope
                        flag.value = true
                        try {
                            val body = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                            label = 1
                            if (body.invoke(scope, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            flag.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        flag.value = false
                        throw e
                    }
                    else -> resumeError()
                }
                // Reached only on normal completion. Both failure paths above reset the flag
                // before rethrowing.
                flag.value = false
                return Unit
            }

            // Scrolls under the state's mutex at the given priority. The body from thirdArg is
            // wrapped in a case-14 template so that isScrollingState is kept during the run.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollableState = firstArg as DefaultScrollableState
                        val scrollMutex = scrollableState.scrollMutex
                        val scrollScope = scrollableState.scrollScope
                        val priority = secondArg as MutatePriority
                        // A case-14 template with scrollableState in secondArg and the body in thirdArg.
                        // Its completion is null because create supplies the real one when ScrollMutateBlock
                        // invokes it.
                        val mutateBlock = SwitchingSuspendLambda(scrollableState, thirdArg, null, 14)
                        label = 1
                        // ScrollMutateBlock receives the priority, the mutex, the template and the
                        // scroll scope, and runs inside a new coroutineScope. This frame resumes
                        // only after every child of that scope finishes.
                        if (CoroutineScopeCalls.coroutineScope(ScrollMutateBlock(priority, scrollMutex, mutateBlock, scrollScope, null), this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            16 -> {
                // Collects a flow into a produce-state scope through ProduceStateCollector,
                // optionally in a different coroutine context.
                val produceScope = thirdArg as ProduceStateScope<Any?>
                val flow = secondArg as Flow<Any?>
                val context = firstArg as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no context to switch to, the body runs in the current context under
                        // label 1. Otherwise it runs through Builders.withContext in the given context under label
                        // 2. Both resume the same way.
                        if (context == EmptyCoroutineContext) {
                            label = 1
                            if (flow.collect(ProduceStateCollector(produceScope, 0), this) === suspended) return suspended
                        } else {
                            val collectBlock = FlowCollectBody(flow, produceScope, null, 24)
                            label = 2
                            if (Builders.withContext(context, collectBlock, this) === suspended) return suspended
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Same as case 0, but emits an unfocus interaction before disposing the optional
            // handle.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactionSource = firstArg as MutableInteractionSource
                        val unfocus = secondArg as FocusInteraction.Unfocus
                        label = 1
                        if (interactionSource.emit(unfocus, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }

            // Consumes a channel. For each element received, it clears the sent flag and sends
            // apply notifications if the global snapshot has modifications. It cancels the channel
            // when the loop ends, whether normally or with a failure.
            18 -> {
                val channel: ReceiveChannel<Any?>
                val resumedIterator: ChannelCursor?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        channel = thirdArg as kotlinx.coroutines.channels.Channel<Any?>
                        resumedIterator = null
                    }
                    1 -> {
                        // Both values are restored from the fields where they were stored just
                        // before hasNext suspended.
                        resumedIterator = secondArg as ChannelCursor
                        channel = firstArg as ReceiveChannel<Any?>
                    }
                    else -> resumeError()
                }
                try {
                    val iterator: ChannelCursor
                    var hasNext: Any?
                    if (resumedIterator != null) {
                        iterator = resumedIterator
                        hasNext = result.getOrThrow()
                    } else {
                        iterator = ChannelCursor(thirdArg as kotlinx.coroutines.channels.Channel<Any?>)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        // The first hasNext call. If it suspends, the result arrives at label 1
                        // and is read through getOrThrow above.
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) return suspended
                    }
                    while (hasNext as Boolean) {
                        // Each element is cast to Unit, and its value is discarded.
                        iterator.next() as Unit
                        GlobalSnapshotManager.sent.set(false)
                        // pending is true only when the modified set is non-null and non-empty. An
                        // empty set sends no notification.
                        val pending = synchronized(GlobalSnapshotState.lock) {
                            val modified = GlobalSnapshotState.global.modified
                            modified != null && modified.isNotEmpty()
                        }
                        // GlobalSnapshotState.sendApplyNotifications() is called after the synchronized block has been left, not while
                        // GlobalSnapshotState.lock is held.
                        if (pending) {
                            GlobalSnapshotState.sendApplyNotifications()
                        }
                        // Stored again before each suspending hasNext, so a resume at label 1
                        // finds the same channel and iterator.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // A non-cancellation error is wrapped so that the channel receives a
                    // CancellationException with the error as its cause. The original error is
                    // what gets rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // Normal end, reached when hasNext returns false.
                channel.cancel(null)
                return Unit
            }

            // Scrolls an episode list to the row that holds the selected episode, or to the top if
            // the episode is not in the list.
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val selection = secondArg as VideoSelection
                        // indexOf returns -1 when the number is absent, which selects the scroll
                        // to item 0 below.
                        val episodeIndex = (firstArg as List<Any?>).indexOf(selection.number)
                        val listState = thirdArg as LazyListState
                        if (episodeIndex >= 0) {
                            // Four items per row.
                            val index = episodeIndex / 4
                            label = 1
                            if (LazyListState.scrollToItem(listState, index, this) === suspended) return suspended
                        } else {
                            label = 2
                            if (LazyListState.scrollToItem(listState, 0, this) === suspended) return suspended
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Calls the block with the scope and the parent frame clock from thirdArg, and ends
            // when the block completes.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val block = secondArg as Function3<Any?, Any?, Continuation<Any?>, Any?>
                        val parentFrameClock = thirdArg as MonotonicFrameClock
                        label = 1
                        if (block.invoke(scope, parentFrameClock, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Runs the body and completes the deferred in secondArg with its outcome. Body
            // failures are reported to the deferred rather than thrown.
            21 -> {
                val deferred: JobSupport
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        deferred = secondArg as JobSupport
                        val body = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                        outcome = try {
                            // Stored before the call so that branch 1 can find deferred after a resume.
                            firstArg = deferred
                            label = 1
                            val value = body.invoke(scope, this)
                            if (value === suspended) return suspended
                            Result.success(value)
                        } catch (e: Throwable) {
                            // Errors from the body are caught and reported to deferred rather than
                            // thrown, so this coroutine itself completes normally.
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        // Restored from firstArg, where it was stored before the body suspended.
                        deferred = firstArg as JobSupport
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> resumeError()
                }
                // On success deferred gets the body's value. On failure it gets the error wrapped in CompletedExceptionally
                // with false.
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    // Completes the deferred with the body's value, which may itself be null.
                    deferred.makeCompletingOnce(outcome.getOrNull())
                } else {
                    deferred.makeCompletingOnce(CompletedExceptionally(error, false))
                }
                return Unit
            }

            // Invokes forEachDelta with a DragDeltaDispatch built from the nested scroll scope and
            // the scrolling logic. That dispatcher is the receiver for every delta the function
            // produces.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val nestedScrollScope = firstArg as Any
                        val forEachDelta = secondArg as Function2<Any?, Continuation<Any?>, Any?>
                        val scrollingLogic = thirdArg as ScrollingLogicAccess
                        val dispatchDelta = DragDeltaDispatch(2, nestedScrollScope, scrollingLogic)
                        label = 1
                        if (forEachDelta.invoke(dispatchDelta, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Stores the outer scroll scope on the scrolling logic, then runs the block in the
            // logic's nested scroll scope. This case does not reset outerStateScope afterwards.
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollScope = firstArg as ScrollScope
                        val scrollingLogic = secondArg as ScrollingLogicAccess
                        scrollingLogic.outerStateScope = scrollScope
                        val block = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                        val scope = scrollingLogic.nestedScrollScope
                        label = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Collects a snapshotFlow that reads the target State. MagnifierPositionCollector
            // receives each value together with the Animatable from thirdArg and the scope.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val targetState = secondArg as androidx.compose.runtime.State<Any?>
                        val targetFlow = SnapshotFlows.snapshotFlow(StateValueReader(targetState, 6))
                        val collector = MagnifierPositionCollector(6, thirdArg as Animatable<Offset, AnimationVector2D>, scope)
                        label = 1
                        if (targetFlow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new PressHandler is built from the existing one's onPress and
                        // captures, so the frame in firstArg is not mutated. Only the copy
                        // receives the scope and the position.
                        val pressHandler = firstArg as PressHandler
                        val pressScope = secondArg as PressGestureScope
                        val pressPosition = (thirdArg as PointerInputChange).position
                        label = 1
                        // Runs PressHandler directly with this as its completion, without create. When it
                        // suspends, PressHandler resumes this frame at label 1 on completion.
                        val subBody = PressHandler(pressHandler.onPress, pressHandler.firstCapture, pressHandler.secondCapture, this)
                        subBody.pressScope = pressScope
                        subBody.position = pressPosition
                        if (subBody.invokeSuspend(Result.success(Unit)) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> resumeError()
                }
                return Unit
            }

            // Joins a job, then runs a block. See awaitThenRun.
            26 -> return awaitThenRun(result)

            // Runs the body between show and hide hooks. See runWithHooks.
            27 -> return runWithHooks(result)

            else -> {
                // Synchronizes triggers for observed tables. It waits for connection.awaitDone,
                // and if that reports true, it does nothing. Otherwise it holds syncLock, sets
                // syncing, computes ADD and REMOVE operations under countsLock, runs them in an
                // IMMEDIATE transaction, then clears syncing and releases syncLock.
                val lock: ReentrantLock
                val tableStates: TriggerSyncState
                // Label 2 resumes after connection.withTransaction while both lock and tableStates are held. On failure,
                // tableStates.syncing is reset and lock is released before rethrowing.
                if (label == 2) {
                    lock = firstArg as ReentrantLock
                    tableStates = secondArg as TriggerSyncState
                    try {
                        // A transaction failure is rethrown only after syncing is cleared and lock
                        // is released.
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        try {
                            tableStates.syncing = false
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                } else {
                    val connection: Transactor
                    val inTransaction: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            connection = secondArg as Transactor
                            secondArg = connection
                            label = 1
                            // If this suspends, the Boolean arrives in branch 1 as the resume
                            // value.
                            inTransaction = connection.awaitDone(this)
                            if (inTransaction === suspended) return suspended
                        }
                        1 -> {
                            connection = secondArg as Transactor
                            inTransaction = result.getOrThrow()
                        }
                        else -> resumeError()
                    }
                    // True ends the branch before any lock is taken or any state is changed.
                    if (inTransaction as Boolean) return Unit
                    val tracker = thirdArg as TriggerBasedInvalidationTracker
                    tableStates = tracker.observedTableStates as TriggerSyncState
                    lock = tableStates.syncLock
                    // lock stays held from here to the final unlock, including across the connection.withTransaction
                    // suspension. Every exit path clears tableStates.syncing and then releases it.
                    lock.lock()
                    val tableLock = try {
                        tableStates.syncing = true // 设置锁定状态
                        val countsLock = tableStates.countsLock
                        // The table lock countsLock is held only while the operation array is computed, and
                        // it is released before connection.withTransaction is called.
                        countsLock.lock()
                        countsLock
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    // Collect the ADD/REMOVE operations for tables whose observer count changed.
                    val ops: Array<ObservedTableStates.ObserveOp?>? = try {
                        // The changed flag is consumed here. For example, observerCounts [2, 0, 1]
                        // with triggersInstalled [true, true, false] give the operations [NO_OP,
                        // REMOVE, ADD], and triggersInstalled becomes [true, false, true].
                        if (tableStates.changed) {
                            tableStates.changed = false
                            val length = tableStates.observerCounts.size
                            val tableOps = arrayOfNulls<ObservedTableStates.ObserveOp>(length)
                            var changed = false
                            for (index in 0 until length) {
                                val observed = tableStates.observerCounts[index] > 0L
                                val flags = tableStates.triggersInstalled
                                val op: ObservedTableStates.ObserveOp
                                if (observed != flags[index]) {
                                    flags[index] = observed
                                    op = if (observed) ObservedTableStates.ObserveOp.ADD else ObservedTableStates.ObserveOp.REMOVE
                                    changed = true
                                } else {
                                    op = ObservedTableStates.ObserveOp.NO_OP
                                }
                                tableOps[index] = op
                            }
                            // When every entry is NO_OP, no array is returned and no transaction
                            // runs, but the final cleanup below still runs.
                            if (changed) tableOps else null
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        try {
                            // If computing the operations fails, countsLock is released first and
                            // then syncLock, and the error is rethrown.
                            tableLock.unlock()
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                    try {
                        // Normal release of countsLock, so it is not held during the transaction.
                        tableLock.unlock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    if (ops != null) {
                        try {
                            if (ops.isNotEmpty()) {
                                val type = Transactor.SQLiteTransactionType.IMMEDIATE
                                val transactionBlock = SyncTriggersTransaction(ops as Array<ObservedTableStates.ObserveOp>, tracker, connection, null)
                                // Stored so that branch 2 can release the same lock and tableStates after
                                // connection.withTransaction resumes.
                                secondArg = tableStates
                                firstArg = lock
                                label = 2
                                // If this suspends, the frame resumes at label 2 while still
                                // holding syncLock.
                                if (connection.withTransaction(type, transactionBlock, this) === suspended) return suspended
                            }
                        } catch (e: Throwable) {
                            try {
                                tableStates.syncing = false
                                throw e
                            } catch (e2: Throwable) {
                                lock.unlock()
                                throw e2
                            }
                        }
                    }
                }
                // Shared final cleanup for a label 2 resume, a transaction that did not suspend,
                // and the case with no operations. syncing is cleared before syncLock is released.
                try {
                    tableStates.syncing = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return Unit
            }
        }
    }

    /**
     * Joins the job in secondArg, then runs the block from thirdArg with the scope. Label 1 covers
     * the wait on the join and label 2 covers the wait on the block.
     */
    private fun awaitThenRun(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = firstArg as CoroutineScope
                val awaited = secondArg as Job
                firstArg = scope
                label = 1
                // Job.join returns normally even when the joined job failed. A failure seen here
                // comes from the caller's own cancellation.
                if (awaited.join(this) === suspended) return suspended
            }
            1 -> {
                scope = firstArg as CoroutineScope
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
        val block = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
        // Cleared before the block runs, so the frame does not keep the scope while the block is
        // suspended.
        firstArg = null
        label = 2
        if (block.invoke(scope, this) === suspended) return suspended
        return Unit
    }

    /**
     * Works like a try/finally around the menu. The onShow hook, if set, runs first. If it
     * succeeds, the provider shows the menu. The onHide hook, if set, always runs afterwards. A
     * failure from onShow or the menu is held in firstArg under label 4 and rethrown once onHide
     * returns.
     */
    private fun runWithHooks(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val receiver = secondArg as TextContextMenuToolbarHandlerNode
        var failure: Throwable? = null
        var runBody = false
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // A null onShow skips straight to the body with runBody set.
                    val onStart = receiver.onShow as Function1<Continuation<Any?>, Any?>?
                    if (onStart != null) {
                        label = 1
                        if (onStart.invoke(this) === suspended) return suspended
                    }
                    runBody = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Resumed after onShow. Only a successful onShow lets the body run. A failure skips
            // the body but still reaches onHide.
            1 -> try {
                result.getOrThrow()
                runBody = true
            } catch (e: Throwable) {
                failure = e
            }
            // Resumed after the menu. A failure is captured so that onHide still runs before it is
            // rethrown.
            2 -> try {
                result.getOrThrow()
            } catch (e: Throwable) {
                failure = e
            }
            // Resumed after onHide on the success path, so the run is finished.
            3 -> {
                result.getOrThrow()
                return Unit
            }
            // Resumed after onHide on the failure path. If onHide itself failed, getOrThrow throws
            // that failure instead of the stored one.
            4 -> {
                val cause = firstArg as Throwable
                result.getOrThrow()
                throw cause
            }
            else -> resumeError()
        }
        if (runBody) {
            try {
                val provider = thirdArg as TextContextMenuProvider
                label = 2
                if (provider.showTextContextMenu(receiver, this) === suspended) return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Read only after the body, so a handler assigned to onHide while the menu was showing is
        // the one that runs.
        val onEnd = receiver.onHide as Function1<Continuation<Any?>, Any?>?
        if (failure != null) {
            if (onEnd != null) {
                firstArg = failure
                label = 4
                if (onEnd.invoke(this) === suspended) return suspended
            }
            // Reached when onHide is null or returns without suspending. The stored failure is
            // thrown directly.
            throw failure
        }
        if (onEnd != null) {
            label = 3
            if (onEnd.invoke(this) === suspended) return suspended
        }
        return Unit
    }
}
