/*
 * Runs one of thirty bodies chosen by caseIndex. Each casts capture1 and capture2 to the types
 * that body expects, then either performs a side effect and returns Unit or returns a built value.
 * The bodies cover key handling, accessibility scroll bookkeeping, writes into Ref.ObjectRef
 * holders, a semantics walk over a modifier chain, a slot-table search for an error trace,
 * coroutine launches and HTTP/2 callbacks. Nothing is kept between calls beyond the captures, so
 * each invoke depends only on caseIndex and what the captures hold at that moment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import android.graphics.Rect
import android.view.KeyEvent

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.util.Consumer
import coil3.fetch.Fetcher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

// Function0 shared by several call sites; caseIndex selects which body runs.
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?
) : Function0<Any?> {
    /**
     * Captures that do not match the chosen case fail at the cast with ClassCastException. Any
     * caseIndex other than 0 through 28 runs the else body. The return is Unit for side-effect
     * bodies, true for cases 7 and 26, and a value or null for the builders.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> KeyEventHost.handleKeyEvent(capture1 as KeyEventHost, capture2 as KeyEvent)
            1 -> {
                // Tracks scroll movement for accessibility by comparing each axis's current value
                // with the value seen last time. Only if either changed does it refresh the bounds
                // of the two tracked nodes, invalidate the view and report the scrolled node's
                // subtree.
                val observation = capture1 as ScrollObservationScope
                val helper = capture2 as AndroidComposeViewAccessibilityDelegateCompat
                val horizontalAxis = observation.horizontalScrollAxisRange
                val verticalAxis = observation.verticalScrollAxisRange
                val lastHorizontal = observation.lastHorizontal
                val lastVertical = observation.lastVertical
                // A missing axis or a missing previous value gives a delta of 0, so the first
                // observation never counts as movement. For example, a current value of 120
                // against a last value of 100 gives 20.
                val horizontalDelta = if (horizontalAxis != null && lastHorizontal != null) {
                    (horizontalAxis.value.invoke() as Number).toFloat() - lastHorizontal
                } else {
                    0.0f
                }
                val verticalDelta = if (verticalAxis != null && lastVertical != null) {
                    (verticalAxis.value.invoke() as Number).toFloat() - lastVertical
                } else {
                    0.0f
                }

                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    val virtualId = helper.toVirtualId(observation.semanticsNodeId)
                    val firstEntry = helper.nodeMap().get(helper.firstTrackedId) as SemanticsNodeWithAdjustedBounds?
                    if (firstEntry != null) {
                        // An IllegalStateException from the bounds lookup is swallowed, so the
                        // second tracked node, the invalidation and the subtree report still run.
                        try {
                            val trackedNode = helper.firstTrackedNode
                            if (trackedNode != null) {
                                val rect: Rect = helper.boundsInScreen(firstEntry)
                                trackedNode.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Ignored; the bounds are left unchanged.
                        }
                    }

                    val secondEntry = helper.nodeMap().get(helper.secondTrackedId) as SemanticsNodeWithAdjustedBounds?
                    if (secondEntry != null) {
                        try {
                            val trackedNode = helper.secondTrackedNode
                            if (trackedNode != null) {
                                val rect: Rect = helper.boundsInScreen(secondEntry)
                                trackedNode.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Ignored; the bounds are left unchanged.
                        }
                    }

                    helper.view.invalidate()
                    val entry = helper.nodeMap().get(virtualId) as SemanticsNodeWithAdjustedBounds?
                    if (entry != null) {
                        val info = entry.semanticsNode
                        if (info != null) {
                            val node = info.layoutNode
                            if (node != null) {
                                if (horizontalAxis != null) {
                                    helper.horizontalAxes.set(virtualId, horizontalAxis)
                                }

                                if (verticalAxis != null) {
                                    helper.verticalAxes.set(virtualId, verticalAxis)
                                }

                                helper.notifySubtreeChanged(node)
                            }
                        }
                    }
                }

                // The last values are stored whether or not anything moved, so the next call
                // measures from this point.
                if (horizontalAxis != null) {
                    observation.lastHorizontal = horizontalAxis.value.invoke() as Float?
                }

                if (verticalAxis != null) {
                    observation.lastVertical = verticalAxis.value.invoke() as Float?
                }

                Unit
            }
            // Runs the supplied function and leaves its result in the shared ref for the caller to
            // read after invoke returns.
            2 -> {
                (capture1 as Ref.ObjectRef<Any?>).element = (capture2 as Function0<*>).invoke()
                Unit
            }
            3 -> {
                (capture1 as Consumer<Any?>).accept(capture2)
                Unit
            }
            4 -> {
                (capture1 as CallbackHolder).callback = capture2 as Function0<*>
                Unit
            }
            5 -> {
                val node = capture1 as OutlineNode
                val scope = capture2 as ContentDrawScope
                // The outline is rebuilt from the draw context's current size and the scope's
                // layout direction each time this runs.
                node.outline = node.shape.createOutline(scope.drawContext.size(), scope.layoutDirection, scope)
                Unit
            }
            6 -> {
                val state = capture1 as TextFieldValue
                val holder = capture2 as MutableState<Any?>
                // The holder is written only when selection or composition differs, so a value
                // whose text alone differs leaves the holder as it was.
                if (!TextRanges.equal(state.selection, (holder.value as TextFieldValue).selection) ||
                    state.composition != (holder.value as TextFieldValue).composition
                ) {
                    holder.value = state
                }
                Unit
            }
            7 -> {
                val scope = capture1 as CoroutineScope
                val work = capture2 as TooltipState
                // Returns true whether or not the launched work has started.
                AsyncRunner.launch(scope, null, SuspendStateLambda(work, null, 1), 3)
                true
            }
            8 -> {
                val function = capture1 as Function0<*>?
                val node = capture2 as LayoutCoordinates
                // The function's rectangle wins when both it and its result are non-null.
                // Otherwise the result is a rectangle at the origin sized to the coordinates, or
                // null if their owner node is detached.
                if (function != null) {
                    val bounds = function.invoke() as androidx.compose.ui.geometry.Rect?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val attached: LayoutCoordinates? = if (node.ownerNode().isAttached) node else null
                if (attached != null) {
                    BoundsFactory.fromOffset(0L, Sizes.toSize(attached.size))
                } else {
                    null
                }
            }
            9 -> {
                val target = capture1 as EventTarget
                val event = capture2 as TargetEvent
                // Forwards the event to the target's listener and discards whatever the listener
                // returns.
                target.listener.invoke(event)
                Unit
            }
            10 -> {
                (capture1 as PlayerViewModel).select(capture2 as HistoryRecord, true)
                Unit
            }
            11 -> {
                val text = capture1 as String
                (capture2 as MutableState<Any?>).value = text
                Unit
            }
            12 -> {
                val controller = capture1 as PlayerViewModel
                val text = capture2 as String
                // The work is launched in the controller's own scope rather than a captured one.
                AsyncRunner.launch(
                    ModelScopes.scopeOf(controller),
                    null,
                    ScreenControllerTask(controller, text, null, 1),
                    3
                )
                Unit
            }
            // Builds a one-element list pairing the factory with the class.
            13 -> listOf((capture1 as Fetcher.Factory<*>) to (capture2 as KClass<*>))
            14 -> {
                // Finds where capture2 lives in the composition's slot table, matched by identity
                // either directly or through a KeyWrapper. It checks each group's object key
                // first, then that group's slots, and turns the first hit into a path ending in
                // the parent stack trace.
                val composition = (capture1 as CompositionErrorContextImpl).composition
                val slots = composition.slots
                val reader = slots.openReader()
                var location: SlotLocation? = null
                // The reader is closed in finally, so an exception during the search cannot leave
                // it open.
                try {
                    var group = 0
                    search@ while (group < slots.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            if (key === capture2 || (key as? KeyWrapper)?.value === capture2) {
                                // A null slot marks a match on the group key itself rather than on
                                // one of its slots.
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotTables.dataAnchor(group, groups)
                        val nextGroup = group + 1
                        // Each group takes five ints and the fifth is read as where its data
                        // starts. The slot count is therefore the next group's start minus this
                        // one's, with slotsSize standing in for the last group; starts of 10 and
                        // 13 give 3 slots.
                        val slotCount =
                            (if (nextGroup < reader.groupCount) groups[nextGroup * 5 + 4] else reader.slotsSize) - dataStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === capture2 || (value as? KeyWrapper)?.value === capture2) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = nextGroup
                    }
                } finally {
                    reader.close()
                }

                val path: List<Any?> = if (location != null) {
                    // The path is collected with a second reader, opened only after the search
                    // reader was closed.
                    val pathReader = slots.openReader()
                    val slotPath = try {
                        SlotPaths.collect(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    slotPath + composition.parentStackTrace()
                } else {
                    // When capture2 is not found the trace gets an empty path rather than null.
                    emptyList()
                }
                SlotTrace(path, composition.owner)
            }
            15 -> {
                // Transforms the offset produced by the function, then rebuilds an Offset from the
                // packed result.
                val packed = LayoutUtils.packPosition(
                    (capture1 as PositionTransformer).transform((capture2 as Function0<*>).invoke() as Offset)
                )
                Offset(packed)
            }
            16 -> {
                val dispatcher = capture1 as ResultDispatcher
                val event = capture2 as ResultEvent
                dispatcher.onResult.invoke(event)
                Unit
            }
            // Cases 17 and 19 run the same lookup with the default key and store its result in the
            // ref.
            17 -> {
                (capture1 as Ref.ObjectRef<Any?>).element =
                    NodeLookups.lookup(capture2 as CompositionLocalConsumerModifierNode, LookupKeys.defaultKey)
                Unit
            }
            18 -> {
                (capture1 as Ref.ObjectRef<Any?>).element = (capture2 as FocusTargetNode).resolve()
                Unit
            }
            19 -> {
                (capture1 as Ref.ObjectRef<Any?>).element =
                    NodeLookups.lookup(capture2 as CompositionLocalConsumerModifierNode, LookupKeys.defaultKey)
                Unit
            }
            20 -> {
                (capture1 as NodeTracker).track(capture2 as Modifier.Node)
                Unit
            }
            // Cases 21 and 22 hand the connection and its stream or settings ref to Http2Tasks and
            // return whatever those calls return.
            21 -> Http2Tasks.onStream(capture1 as Http2Connection, capture2 as Http2Stream)
            22 -> Http2Tasks.onSettings(capture1 as Http2Connection, capture2 as Ref.ObjectRef<*>)
            23 -> {
                // Gathers semantics from every node in the chain whose kind set has bit 8 into
                // ref.element, walking delegating nodes with an explicit stack instead of
                // recursion.
                val node = capture1 as LayoutNode
                val ref = capture2 as Ref.ObjectRef<Any?>
                val chain = node.nodes
                // The tail's aggregate child kind set covers the whole chain, so when bit 8 is
                // absent there the walk is skipped.
                if ((chain.tail.aggregateChildKindSet and 8) != 0) {
                    var entry: Modifier.Node? = chain.head
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var current: Modifier.Node? = entry
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // Clearing replaces ref.element with a new config, dropping
                                    // anything earlier providers applied. Merging then casts
                                    // ref.element, so it must already hold a SemanticsConfiguration.
                                    if (current.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfiguration()
                                        ref.element = config
                                        config.clearing = true
                                    }
                                    if (current.shouldMergeDescendantSemantics) {
                                        (ref.element as SemanticsConfiguration).merging = true
                                    }
                                    current.applySemantics(ref.element as SemanticsPropertyReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Exactly one match means current already holds it, so the
                                    // loop processes it next without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next pending node comes from the stack, and the
                                // inner walk ends once this yields null.
                                current = NodeStacks.pop(stack)
                            }
                        }
                        entry = entry.child
                    }
                }
                Unit
            }
            24 -> {
                val derived = capture1 as State<*>
                val host = capture2 as LazyGridState
                // Builds a grid item provider whose key-to-index map covers only the state's
                // nearest range.
                val provider = derived.value as LazyGridIntervalContent
                val index = NearestRangeKeyIndexMap(host.position.nearestRangeState.value as IntRange, provider)
                ListItemProvider(host, provider, index)
            }
            25 -> {
                val state = capture1 as ScreenState
                val options = capture2 as ScreenOptions
                // Wraps the state and options with an empty map.
                ScreenEntry(state, emptyMap<Any?, Any?>(), options)
            }
            26 -> {
                val controller = capture1 as SheetState
                val scope = capture2 as CoroutineScope
                // The sheet task is launched only if the anchored state accepts PartiallyExpanded
                // as a target; true is returned either way.
                if (controller.anchoredState.canChangeTo.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    AsyncRunner.launch(scope, null, SheetTask(controller, null, 7), 3)
                }
                true
            }
            27 -> {
                val resource = capture1 as RefCountedResource
                val action = capture2 as () -> Unit
                // The action runs only if the counter reads zero at this moment; a change right
                // after the read is not seen.
                if ((resource.counter as AtomicInteger).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            28 -> {
                val flag = capture1 as MutableState<Any?>
                val holder = capture2 as MutableIntState
                // Sets the flag and bumps the int state by one, so two calls starting from 5 leave
                // it at 7.
                flag.value = true
                holder.update(holder.current() + 1)
                Unit
            }
            else -> {
                // Any caseIndex not listed above lands here, including negative ones.
                val controller = capture1 as PlayerViewModel
                val edit = capture2 as SearchResultItem
                PlayerViewModel.update(controller, edit.value, edit.target, 4)
                Unit
            }
        }
    }
}
