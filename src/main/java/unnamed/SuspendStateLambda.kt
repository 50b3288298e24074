/*
 * Implements a two-argument suspend lambda whose behaviour is chosen by kind. create copies kind
 * and subject into a fresh instance bound to the caller's continuation. invoke builds such an
 * instance and starts it with a unit result, and invokeSuspend then dispatches on kind to a small
 * label-driven state machine. Each branch stores its next label before calling a suspending
 * function and returns the suspension marker if that call suspends, so a later resume re-enters
 * the branch past the work already done. subject carries each branch's input and is cast to a
 * different type per kind, so constructor and kind must agree on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR")

package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Extends SuspendLambda for the continuation machinery and Function2 so callers can invoke it with
 * a receiver value and a completion continuation.
 */
class SuspendStateLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField
    val kind: Int

    /**
     * Input for the current kind, such as a host, state, controller, scope, deferred, session or
     * callable; each branch casts it without a type check, so a mismatched kind and subject throws
     * ClassCastException, and kind 8 fills it from create's value rather than from a constructor.
     */
    @JvmField
    var subject: Any? = null

    /** Resume point of the state machine; for kind 3 it carries the index instead. */
    @JvmField
    var label: Int = 0

    /**
     * Builds a kind 3 instance that stores the index in label; kind 3 never suspends, so label
     * keeps the index and create can copy it back out.
     */
    constructor(controller: IndexController, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        subject = controller
        label = index
    }

    /**
     * Kind 8 instance; subject stays null until create stores the receiver scope in it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 8
    }

    /**
     * General constructor that takes kind as given, so a value above 16 reaches the else branch of
     * invokeSuspend directly.
     */
    constructor(subject: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = subject
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Values outside 0..16, for example 20 or -1, are normalised to 17, which still lands in
        // the else branch; only kind 8 uses value, and the others ignore it.
        val lambda = when (kind) {
            3 -> SuspendStateLambda(subject as IndexController, label, continuation)
            8 -> {
                val created = SuspendStateLambda(2, continuation)
                // The receiver passed to the lambda becomes the scope that kind 8 polls.
                created.subject = value
                created
            }
            in 0..16 -> SuspendStateLambda(subject, continuation, kind)
            else -> SuspendStateLambda(subject, continuation, 17)
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Kind 11 skips create and builds its copy directly; in both paths invoke never runs the
        // receiver instance itself.
        if (kind == 11) {
            return SuspendStateLambda(subject, completion as Continuation<Any?>, 11).invokeSuspend(Result.success(Unit))
        }
        // Starting with Result.success(Unit) sends the new label 0 instance into its first step.
        return (create(value, completion as Continuation<*>) as SuspendStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each branch returns this marker when a callee suspended, Unit or a value when it
        // finished, and null after Checks.fail for a label it never sets.
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the join; this rethrows the join's failure if there is one and
                    // otherwise completes.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A null host ends the coroutine at once, before label moves, so nothing is
                    // left to resume.
                    val host = subject as HostBase? ?: return Unit
                    // Label is set before the call so that, if it suspends, the resume takes the
                    // branch above instead of joining again.
                    label = 1
                    if (Jobs.join(host, this) == suspended) return suspended
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // Kind 1 has one suspension point: it hands the tooltip state to Work.run and
                    // completes with Unit once that returns.
                    if (Work.run(subject as TooltipState, null, this) == suspended) return suspended
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Kind 2 animates the holder's target toward 0 with the spring built below and
                    // completes after the animation call returns.
                    val target = (subject as AnimationHolder).target as AnimationState<Float, AnimationVector1D>
                    val f = 0.0f
                    val anim = MotionSpecs.createSpring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimationCalls.animate(target, f, anim, true, null, this, 8) == suspended) return suspended
                }
                return Unit
            }
            3 -> {
                // Kind 3 completes in one step: after checking the start result, it passes the
                // index held in label to setIndex.
                result.throwOnFailure()
                (subject as IndexController).setIndex(label)
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after refresh, which is the last step, so it only
                        // rethrows a failure or completes.
                        if (label == 2) {
                            result.throwOnFailure()
                            return Unit
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after ready completed; this falls through to the binding check
                    // exactly as the first pass does.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val manager = subject as LicenseManager
                    label = 1
                    if (manager.ready.await(this) == suspended) return suspended
                }
                val binding = (subject as LicenseManager).stored.optString("binding_id")
                // A blank binding id ends the check without refreshing.
                if (!binding.isBlank()) {
                    val now = SystemClock.elapsedRealtime()
                    val manager = subject as LicenseManager
                    // Refresh runs only once the monotonic clock has reached nextCheckAt; with
                    // nextCheckAt at 5000 and now at 4999 nothing happens, while now at 5000
                    // triggers it.
                    if (now >= manager.nextCheckAt) {
                        label = 2
                        if (manager.refresh(this) == suspended) return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Kind 5 alternates between waiting on the signal queue (label 1) and waiting for
                // a frame (label 2) and only ever returns the suspension marker.
                val driver = subject as FrameDriver
                if (label == 1) {
                    result.throwOnFailure()
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.throwOnFailure()
                        // Resumed after a frame, so the listener is notified before the next
                        // signal wait.
                        driver.listener?.let { (it as DefaultFrameListener).onFrame() }
                    } else {
                        result.throwOnFailure()
                    }
                    // With no signal queue the branch goes straight into the loop.
                    val signals = driver.signals
                    if (signals != null) {
                        label = 1
                        if (SignalQueue.awaitNext(signals, this) == suspended) return suspended
                    }
                }
                // The loop exits only through break when a call suspends, and control then returns
                // to the dispatcher with the marker.
                while (true) {
                    if (driver.listener != null) {
                        // A frame is requested only while a listener is set; onFrame runs
                        // immediately when withFrame returns without suspending.
                        val callback = IndexedFunction(6)
                        label = 2
                        if (FrameClocks.from(context).withFrame(FunctionWrapper(1, callback), this) == suspended) break
                        driver.listener?.let { (it as DefaultFrameListener).onFrame() }
                    }
                    val signals = driver.signals
                    if (signals != null) {
                        label = 1
                        if (SignalQueue.awaitNext(signals, this) == suspended) break
                    }
                }
                return suspended
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val offset = (subject as OffsetState).offset
                    val f = 0.0f
                    label = 1
                    if (AnimationCalls.animateTo(offset, f, null, null, this, 14) == suspended) return suspended
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animator = subject as Animatable<Float, AnimationVector1D>
                    val f = 0.0f
                    label = 1
                    if (AnimationCalls.animateTo(animator, f, null, null, this, 14) == suspended) return suspended
                }
                return Unit
            }
            8 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope is read back from subject, which the loop reassigns
                    // before every suspension.
                    scope = subject as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = subject as CoroutineScope
                }
                while (true) {
                    // Stops with Unit once the scope's job is no longer active; while it stays
                    // active, each pass waits for one frame with the IndexedFunction(19) callback.
                    if (!Jobs.isActive(scope.coroutineContext)) return Unit
                    val callback = IndexedFunction(19)
                    subject = scope
                    label = 1
                    if (FrameClocks.from(context).withFrame(callback, this) == suspended) return suspended
                }
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val session = subject as MediaLoader
                    // Collects the state of the license manager held as the loader's config and
                    // passes the loader to the callback; when collection ends,
                    // CollectGuard.onCollectEnd runs and the branch returns null.
                    val store = (session.config as LicenseManager).state
                    val callback = IndexedCallback(4, session)
                    label = 1
                    if (store.collect(callback, this) == suspended) return suspended
                }
                CollectGuard.onCollectEnd()
                return null
            }
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        // Resumed with the awaited value, which becomes the coroutine's result.
                        return result.getOrNull()
                    }
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
                label = 1
                val r = (subject as Deferred<*>).await(this)
                // If await finishes without suspending, its value is returned directly.
                return if (r == suspended) suspended else r
            }
            11 -> {
                // Kind 11 handles one pending request, if there is one: the pair's first element
                // is the target and its second holds the packed size passed to the handler.
                val controller = subject as RequestController
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val pair = controller.pendingRequest()
                    if (pair != null) {
                        val target = pair.component1() as RequestTarget
                        val packed = (pair.component2() as PackedSize).packed
                        val handler = controller.handler
                        // With no handler or no pending pair, the branch completes with Unit
                        // without suspending.
                        if (handler != null) {
                            label = 1
                            if (handler.handle(target, packed, this) == suspended) return suspended
                        }
                    }
                }
                return Unit
            }
            12 -> {
                // Labels 0 and 1 share one path, so each wake-up after the 10 ms sleep rechecks
                // the binder from the top.
                if (label == 0 || label == 1) {
                    result.throwOnFailure()
                    // Poll until the remote binder dies or the service is gone
                    while (true) {
                        val service: IInterface? = subject as Session?
                        if (service != null) {
                            val binder: IBinder? = service.asBinder()
                            // A null service, a null binder or a dead binder each end polling with
                            // Unit; otherwise the loop sleeps 10 ms and repeats, so a death is
                            // seen within about one interval.
                            if (binder != null && binder.isBinderAlive) {
                                label = 1
                                if (Jobs.sleep(10L, this) == suspended) return suspended
                                continue
                            }
                        }
                        return Unit
                    }
                }
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            13 -> {
                val node = subject as SuspendingPointerInputModifierNodeImpl
                if (label != 0) {
                    // Both labels 1 and 2 are accepted on resume, though the start below sets 2.
                    if (label != 1 && label != 2) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    label = 2
                    // Wraps the handler's invoke as a suspend extension so it runs with the node
                    // as its PointerInputScope receiver.
                    val start: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                    // Starts the handler without a dispatcher hop, using this instance as
                    // completion; when the handler finishes, this branch resumes at label 2 and
                    // returns Unit.
                    if (start.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) == suspended) return suspended
                }
                return Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val task = subject as ScopedTask
                    label = 1
                    // Wraps the task in a ScopedBlock and waits for Scopes.runScoped; this branch
                    // then completes with Unit.
                    if (Scopes.runScoped(ScopedBlock(task, null, 1), this) == suspended) return suspended
                }
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // The subject is called as a plain function of a continuation, so it must
                    // return either the suspension marker or its own result.
                    if ((subject as Function1<Continuation<Any?>, Any?>).invoke(this) == suspended) return suspended
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // Follows the same single-step shape as kind 15 but goes through
                    // SuspendAction.
                    if ((subject as SuspendAction).invoke(this) == suspended) return suspended
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Reached for kind 17 and for any kind above 16 given to the general
                    // constructor.
                    val task = subject as RefreshTask
                    label = 1
                    if (task.execute(this) == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
