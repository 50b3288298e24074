/*
 * A two-argument suspend lambda that reads the current value from source, passes it through
 * FloatMapper.instance.map and emits the mapped object into target.channel. Calling invoke does
 * not run this instance; it builds a fresh copy through create and starts that copy's state
 * machine. The label field lets invokeSuspend resume after a suspended emit. Variant 0 and every
 * other variant run identical steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@Suppress("EXPOSED_SUPER_CLASS")
class FloatFlowEmitLambda(
    @JvmField val target: FloatTarget,
    @JvmField val source: FloatSource,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means the body has not started, and 1 means the emit
     * has already been issued. invokeSuspend sets it to 1 before calling emit, so a resume after
     * suspension takes the second branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored, and the copy shares target and source with this instance. Any
     * variant other than 0 is normalised to 1; for example, variant 5 yields a copy with variant
     * 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (this.variant) {
            0 -> FloatFlowEmitLambda(target, source, completion as Continuation<Any?>, 0)
            else -> {
                FloatFlowEmitLambda(target, source, completion as Continuation<Any?>, 1)
            }
        }
    }

    /**
     * Each call starts a new copy with its own label at 0, so the same instance can be invoked
     * repeatedly without sharing state.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (this.variant) {
            0 -> (this.create(scope, completion as Continuation<*>) as FloatFlowEmitLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (this.create(scope, completion as Continuation<*>) as FloatFlowEmitLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = target.channel
                        val current = source.value
                        val mapped: Any = FloatMapper.instance.map(current)
                        this.label = 1
                        // When emit returns COROUTINE_SUSPENDED the frame hands it upward, and a
                        // later resume re-enters with label 1. Otherwise execution falls through
                        // to return Unit.
                        if (channel.emit(mapped, this) === suspended) {
                            return suspended
                        }
                    }
                    // On resume the delivered result is only checked, so a failure stored by the
                    // emit is rethrown here.
                    1 -> result.throwOnFailure()
                    else -> {
                        // Any label other than 0 or 1 is reported through Errors.illegalState, and
                        // the method then returns null.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Same steps as variant 0.
                val suspended = COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = target.channel
                        val current = source.value
                        val mapped: Any = FloatMapper.instance.map(current)
                        this.label = 1
                        if (channel.emit(mapped, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
