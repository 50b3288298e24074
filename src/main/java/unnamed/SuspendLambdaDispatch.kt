/*
 * Runs one of three suspending jobs behind a single two-argument lambda type, chosen by caseIndex:
 * 0 runs RepositoryUpdate on Dispatchers.IO, 1 loads a history record on IO and then starts
 * playback of the selected episode, and any other value runs a block against a Room Transactor.
 * invoke always builds a fresh copy through create and drives it with invokeSuspend. label records
 * the resume point, and holder and subject carry values across suspensions, so what they hold
 * differs by case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Suspending two-argument lambda whose behaviour is selected by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatch : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on a first run. Cases 0 and 1 use 1 and the Transactor
     * case uses 1 to 4. Any other value throws on resume.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch in create, invoke and invokeSuspend. The first constructor sets 0 or 1
     * and the second sets 2. Any value other than 0 or 1 takes the Transactor branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * In case 1, true plays from position 0 and ignores both dataB and the history record. In the
     * Transactor case, true returns the collectWith result without calling awaitDone or
     * refreshing. Case 0 forwards it to RepositoryUpdate.
     */
    @JvmField
    val useFallback: Boolean

    /**
     * dataA is the ContentSource in case 0, the DetailInfo in case 1 and the RoomDatabase in the
     * Transactor case. dataB is the key String, the optional start Long, or the block.
     */
    @JvmField
    val dataA: Any?

    @JvmField
    val dataB: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Holds the AppConfig in cases 0 and 1. In the Transactor case it starts as the receiver set
     * by create, then holds the Transactor or the saved collectWith result across suspensions,
     * while holder keeps the transaction type.
     */
    @JvmField
    var subject: Any? = null

    constructor(
        viewModel: PlayerViewModel?,
        source: AppConfig?,
        first: Any?,
        flag: Boolean,
        second: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        holder = viewModel
        subject = source
        dataA = first
        useFallback = flag
        dataB = second
    }

    /**
     * Transactor-case constructor. holder and subject stay null here, and create puts the receiver
     * into subject.
     */
    constructor(
        owner: RoomDatabase?,
        continuation: Continuation<*>?,
        block: Function1<*, *>?,
        flag: Boolean
    ) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 2
        useFallback = flag
        dataA = owner
        dataB = block
    }

    /**
     * Makes a fresh instance for one run, copying the captured data and useFallback and chaining
     * completion as its completion continuation. value is ignored in cases 0 and 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> {
                val viewModel = holder as PlayerViewModel?
                val source = subject as AppConfig?
                val info = dataA as ContentSource?
                val key = dataB as String?
                return SuspendLambdaDispatch(viewModel, source, info, useFallback, key, completion, 0) as Continuation<Unit>
            }
            1 -> {
                val viewModel = holder as PlayerViewModel?
                val source = subject as AppConfig?
                val detail = dataA as DetailInfo?
                val start = dataB as Long?
                return SuspendLambdaDispatch(viewModel, source, detail, useFallback, start, completion, 1) as Continuation<Unit>
            }
            else -> {
                val next = SuspendLambdaDispatch(dataA as RoomDatabase?, completion, dataB as Function1<*, *>?, useFallback)
                // The receiver becomes the Transactor that is read on the label-0 path.
                next.subject = value
                return next as Continuation<Unit>
            }
        }
    }

    /**
     * Each case starts a new copy at label 0 with a success Unit result, so invoke leaves this
     * instance's own label unchanged.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(receiver as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatch)
                .invokeSuspend(Result.success(Unit))
            1 -> return (create(receiver as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatch)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(receiver as Transactor?, completion as Continuation<*>) as SuspendLambdaDispatch)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var output: Any? = null
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                // Label 1 means the IO call has finished; getOrThrow rethrows its failure, if any.
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // holder must be a non-null PlayerViewModel here. Its db is passed to
                    // RepositoryUpdate together with the captured config, source, flag and key.
                    val repository = (holder as PlayerViewModel).db
                    val source = subject as AppConfig?
                    val info = dataA as ContentSource?
                    val key = dataB as String?
                    label = 1
                    val outcome = ContextSwitch.runIn(
                        Dispatchers.IO,
                        RepositoryUpdate(repository, source, info, useFallback, key, null),
                        this
                    )
                    // Equivalent to outcome === suspended. The lambda returns COROUTINE_SUSPENDED
                    // only when runIn does; otherwise it discards the result and returns Unit.
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            1 -> {
                val viewModel = holder as PlayerViewModel
                val detail = dataA as DetailInfo
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.db
                    val source = subject as AppConfig?
                    val key = CinemaDatabaseProvider.buildVideoKey(source!!, detail.source, detail.video)
                    label = 1
                    outcome = ContextSwitch.runIn(Dispatchers.IO, { repository.findHistory(key) }, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val record = outcome as HistoryRecord?
                if (viewModel.state.value.detail !== detail) {
                    output = Unit
                } else {
                    // restore stays true only when the saved record names the currently selected
                    // episode.
                    var restore = true
                    // An out-of-range line or episode index gives null through getOrNull, which
                    // turns restore off.
                    val line: PlayLine? = detail.video.lines.getOrNull(detail.lineIndex)
                    val current: Episode? =
                        if (line != null) line.episodes?.getOrNull(detail.episodeIndex) else null
                    if (current != null) {
                        val list = listOf(current)
                        var episode: Episode? = null
                        if (record != null) {
                            // When a record exists, both fields must be non-null, or the !!
                            // operators throw.
                            episode = Episode(record.episodeName!!, record.episodeId!!)
                        }
                        // listOf(current).indexOf(episode) is 0 only when episode equals current.
                        // A null record gives a null episode and index -1, so restore becomes
                        // false.
                        if (list.indexOf(episode) != 0) {
                            restore = false
                        }
                    } else {
                        restore = false
                    }
                    // These are reset only on the non-stale path, just before playEpisode.
                    viewModel.failCount = 0
                    viewModel.triedLines.clear()
                    val target = holder as PlayerViewModel
                    val lineIndex = detail.lineIndex
                    val episodeIndex = detail.episodeIndex
                    var position = 0L
                    // Position rules: useFallback gives 0. Otherwise a given start wins; without
                    // one, the record position is used when restore holds, and 0 in every other
                    // case. Example: start null and a matching record at 42000 give 42000, while
                    // the same record on another episode gives 0.
                    if (!useFallback) {
                        val start = dataB as Long?
                        if (start != null) {
                            position = start
                        } else if (restore && record != null) {
                            position = record.position
                        }
                    }
                    target.playEpisode(true, lineIndex, episodeIndex, position)
                    output = Unit
                }
                return output
            }
            else -> {
                // block and owner must be non-null here, because both casts are non-null.
                val block = dataB as Function1<Any?, Any?>
                val owner = dataA as RoomDatabase
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    // Resumed paths read their values back from holder (transaction type) and
                    // subject (Transactor), where they were stored before suspending.
                    lateinit var scope: Transactor
                    var key: Transactor.SQLiteTransactionType? = null
                    var outcome: Any? = null
                    // 0: start collecting, 1: collection finished, 2: close check finished
                    var stage: Int
                    when (step) {
                        1 -> {
                            key = holder as Transactor.SQLiteTransactionType?
                            scope = subject as Transactor
                            outcome = result.getOrThrow()
                            // A false resumed value makes the run wait on the invalidation
                            // tracker's waiter before collecting; true goes straight to stage 0.
                            if (!(outcome as Boolean)) {
                                val gate = owner.invalidationTracker
                                // Stored because locals do not survive the suspension; the label-2
                                // branch reads them back.
                                subject = scope
                                holder = key
                                label = 2
                                UiHelpers.checkToken(gate.token)
                                val awaited = gate.waiter.await(this)
                                if ((if (awaited !== COROUTINE_SUSPENDED) Unit else awaited) === suspended) {
                                    return suspended
                                }
                            }
                            stage = 0
                        }
                        2 -> {
                            key = holder as Transactor.SQLiteTransactionType?
                            scope = subject as Transactor
                            result.getOrThrow()
                            stage = 0
                        }
                        3 -> {
                            scope = subject as Transactor
                            outcome = result.getOrThrow()
                            // Label 3 resumes with the collectWith result.
                            stage = 1
                        }
                        4 -> {
                            // Label 4 restores the collectWith result saved in subject and takes
                            // the awaitDone value as outcome.
                            output = subject
                            outcome = result.getOrThrow()
                            stage = 2
                        }
                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return output
                        }
                    }
                    if (stage == 0) {
                        // Wraps block for collectWith. holder is cleared because the transaction
                        // type is not read again after this call.
                        val callback = BlockAdapter(1, null, block)
                        subject = scope
                        holder = null
                        label = 3
                        outcome = scope.collectWith(key, callback, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        stage = 1
                    }
                    if (stage == 1) {
                        // With useFallback, the collectWith result is returned as is, skipping
                        // awaitDone and the refresh.
                        if (useFallback) {
                            return outcome
                        }
                        // Kept in subject so that a resume at label 4 can still return it.
                        subject = outcome
                        label = 4
                        val done = scope.awaitDone(this)
                        if (done === suspended) {
                            return suspended
                        }
                        output = outcome
                        outcome = done
                    }
                    // The invalidation tracker is refreshed only when awaitDone yields false, and
                    // the collectWith result is then returned. For example, done false with result
                    // R triggers refreshAsync and returns R.
                    if (!(outcome as Boolean)) {
                        owner.invalidationTracker.refreshAsync()
                    }
                } else {
                    result.getOrThrow()
                    val scope = subject as Transactor
                    // First run: calls block once with the Transactor's current raw connection and
                    // returns its value without suspending, so label stays 0.
                    output = block.invoke((scope as RawConnectionAccessor).current())
                }
                return output
            }
        }
    }
}
