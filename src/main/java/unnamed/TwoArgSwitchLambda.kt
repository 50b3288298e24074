/*
 * Packs many unrelated two-argument callbacks into one Function2, and the case index picks which
 * body runs on each call. The two captured fields hold that body's inputs, and the two call
 * arguments carry the rest. Most cases are composable bodies that take a Composer and a changed
 * mask: they either skip their group or call a piece of a screen. Other cases measure subcomposed
 * content, size adaptive grid columns, release remembered slot values, route drawing through
 * snapshot read observation, fold coroutine context elements, insert list entries or build a text
 * context menu. Case 3 builds a case 4 instance to wrap content for subcomposition. Cases 20 and
 * 23 write back into the objects they captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Two-argument lambda whose behaviour is selected by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class TwoArgSwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 5 with the view model as the first captured value and the state as the second,
     * which is the order case 5 reads them back in.
     */
    constructor(state: VerifyState?, viewModel: PlayerViewModel?) : this(5, viewModel, state)

    // The leading argument is not used; only the case index selects the behaviour.
    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?) : this(caseIndex, first, second)

    /**
     * The first argument is a Composer only in the composable cases. Elsewhere it is an index
     * (cases 1 and 17), a subcompose measure scope (3 and 21), Unit (10), a Density (19), a Canvas
     * (23) or a menu builder (the default case). The result is Unit except in cases 3, 10, 19 and
     * 21, which return what they compute.
     */
    override fun invoke(composer: Any?, value: Any?): Any? {
        // The composer hands back this sentinel from rememberedValue when nothing is stored in the
        // slot yet. The remember blocks below compare against it by identity to decide whether to
        // create a new value.
        val empty = ComposerSentinel.empty
        when (caseIndex) {
            0 -> {
                val viewModel = capturedFirst as PlayerViewModel?
                val detail = capturedSecond as DetailInfo?
                val ui = composer as Composer
                val changed = value as Int
                // The shouldExecute calls across the cases all get bit 0 of the changed mask and
                // whether its low two bits differ from 2. When the call returns false, the group
                // is skipped as a whole.
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    UiHelpers.episodeHeader(viewModel, detail, UiKit.padding(ModifierRoot.base, 16.0f), ui, 384)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val filter = capturedFirst as ItemFilter
                val adapter = capturedSecond as EntryAdapter
                val index = composer as Int
                val entry = value as ListEntry
                // Only entries whose key is not in the filter's known keys are inserted, each at
                // the given index, and each insert posts Unit to the updates channel. The known
                // keys are not added to here, so two calls with the same new key both insert.
                if (!filter.knownKeys.contains(entry.key)) {
                    adapter.insert(index, entry)
                    adapter.updates.post(Unit)
                }
                return Unit
            }
            2 -> {
                val scaffold = capturedFirst as ScaffoldState?
                val content = capturedSecond as Function2<*, *, *>?
                val ui = composer as Composer
                ScaffoldUi.screenScaffold(scaffold, content, ui, ChangedFlags.update(1))
                return Unit
            }
            3 -> {
                val policy = capturedFirst as MeasurePolicy
                val content = capturedSecond as ComposableLambda?
                val scope = composer as SubcomposeMeasureScope
                val constraints = value as Constraints
                // Wraps the measure scope together with the packed constraints so that the content
                // can read them while it composes.
                val constrained = ConstrainedScope(scope, constraints.packed)
                // The case 4 instance calls the content with the constrained scope. It becomes the
                // body of the single subcomposition under the Unit slot id, and the policy then
                // measures the measurables it returns.
                val wrapper = TwoArgSwitchLambda(4, content, constrained)
                return policy.measure(
                    scope,
                    scope.subcompose(Unit, ComposableBlock(wrapper, true, -431986394)),
                    constraints.packed
                )
            }
            4 -> {
                val content = capturedFirst as ComposableLambda
                val constrained = capturedSecond as ConstrainedScope?
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(constrained, ui, 0)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val state = capturedSecond as VerifyState
                val viewModel = capturedFirst as PlayerViewModel?
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The PlayerAction is remembered until either the state or the view model
                    // changes, so recomposition reuses the same click lambda.
                    val invalid = ui.changed(state) or ui.changed(viewModel)
                    var action = ui.rememberedValue()
                    if (invalid || action === empty) {
                        action = PlayerAction(state, viewModel, 2)
                        ui.updateRememberedValue(action)
                    }
                    // The third argument is the negation of state.busy, so it flips as soon as the
                    // verify state reports busy.
                    FilledButtons.textButton(action as Function0<*>?, null, !state.busy, null, null, UiKit.actionLabel, ui, 1572864, 58)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val record = capturedFirst as HistoryRecord?
                val onDismiss = capturedSecond as Function0<*>?
                val ui = composer as Composer
                HistoryUi.historyCard(record, onDismiss, ui, ChangedFlags.update(1))
                return Unit
            }
            7 -> {
                val onClick = capturedFirst as Function0<*>?
                val enabledState: State<Any?> = capturedSecond as MutableState<Any?>
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The third argument is the negation of the captured flag's current value, and
                    // reading it here makes this body depend on that state.
                    OutlinedButtons.outlinedButton(onClick, null, !(enabledState.value as Boolean), null, null, null, UiKit.confirmLabel, ui, 805306368, 506)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val viewModel = capturedFirst as PlayerViewModel?
                val onClose = capturedSecond as Function0<*>?
                val ui = composer as Composer
                HistoryUi.playerControls(viewModel, onClose, ui, ChangedFlags.update(1))
                return Unit
            }
            9 -> {
                val viewModel = capturedFirst as PlayerViewModel?
                val items = capturedSecond as List<*>?
                val ui = composer as Composer
                HistoryUi.historyList(viewModel, items, ui, ChangedFlags.update(1))
                return Unit
            }
            // Delegates the fold step for a combined coroutine context. The array and the IntRef
            // are shared between calls, so each element is handled at the position the ref tracks.
            10 -> return CombinedContexts.storeElement(
                capturedFirst as Array<CoroutineContext>,
                capturedSecond as Ref.IntRef,
                composer as Unit,
                value as CoroutineContext.Element
            )
            11 -> {
                val renderer = capturedFirst as SectionRenderer
                val section = capturedSecond as SectionData?
                val ui = composer as Composer
                renderer.render(section, ui, ChangedFlags.update(1))
                return Unit
            }
            12 -> {
                val renderer = capturedFirst as CardRenderer
                val card = capturedSecond as CardData?
                val ui = composer as Composer
                renderer.render(card, ui, ChangedFlags.update(1))
                return Unit
            }
            13 -> {
                val renderer = capturedFirst as HeaderRenderer
                val spec = capturedSecond as LayoutSpec?
                val ui = composer as Composer
                renderer.render(spec, ui, ChangedFlags.update(1))
                return Unit
            }
            14 -> {
                val renderer = capturedFirst as FooterRenderer
                val spec = capturedSecond as LayoutSpec?
                val ui = composer as Composer
                renderer.render(spec, ui, ChangedFlags.update(1))
                return Unit
            }
            15 -> {
                val provider = capturedFirst as StyleProvider?
                val content = capturedSecond as StyledContent?
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The derived state is rebuilt only when the provider instance changes, and
                    // its value is read during composition to get the style that is passed to the
                    // renderer.
                    val invalid = ui.changedInstance(provider)
                    var derived = ui.rememberedValue()
                    if (invalid || derived === empty) {
                        derived = StateFactory.derived(ValueLambda(9, provider))
                        ui.updateRememberedValue(derived)
                    }
                    StyledText.render(content, (derived as State<Any?>).value as ResolvedStyle?, ui, 0)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val content = capturedFirst as StyledContent?
                val style = capturedSecond as ResolvedStyle?
                val ui = composer as Composer
                StyledText.render(content, style, ui, ChangedFlags.update(1))
                return Unit
            }
            17 -> {
                val tracker = capturedFirst as RememberTracker
                val writer = capturedSecond as SlotWriter?
                val slotIndex = composer as Int
                // Check order matters. ComposeNodeLifecycleCallback values are queued for release, and
                // ReusableRememberObserver values are left alone. RememberObserverHolder and ScopeHandle values
                // have their slot cleared before being forgotten or released. Any other value is
                // ignored.
                if (value is ComposeNodeLifecycleCallback) {
                    tracker.releasing.add(value)
                } else if (value !is ReusableRememberObserver) {
                    if (value is RememberObserverHolder) {
                        // The writer and the slot index passed in let the slot be cleared before
                        // the holder is forgotten, as the comment above requires.
                        ComposerUtils.clearSlot(writer, slotIndex, value)
                        tracker.forget(value)
                    } else if (value is ScopeHandle) {
                        ComposerUtils.clearSlot(writer, slotIndex, value)
                        value.release()
                    }
                }
                return Unit
            }
            18 -> {
                val host = capturedFirst as ReusableHost
                val content = capturedSecond as Function2<Any?, Any?, Any?>
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The reusable group is keyed on the host's active flag, and changed is then
                    // asked whether that flag differs from the last composition.
                    val active = host.active.value as Boolean
                    val booleanValue: Boolean = active
                    ui.startReusableGroup(active)
                    val activeChanged = ui.changed(booleanValue)
                    if (booleanValue) {
                        content.invoke(ui, 0)
                    } else {
                        // A deactivated group must not have emitted any nodes yet, and a
                        // composition error is raised if it has.
                        if (ui.groupNodeCount != 0) {
                            RuntimeErrors.composeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!ui.inserting) {
                            // When the group stays inactive and unchanged, the reader only skips
                            // it. On the change to inactive, a deactivate operation is pushed and
                            // the invalidations between the group's start and end are removed, so
                            // nothing inside it recomposes while it is deactivated.
                            if (!activeChanged) {
                                ui.skipReaderToGroupEnd()
                            } else {
                                val reader = ui.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = ui.changeListWriter
                                writer.realizeOperationLocation(false)
                                writer.changeList.operations.push(Operations.deactivateCurrentGroup)
                                ComposerUtils.removeInvalidations(start, end, ui.invalidations)
                                ui.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse stops once the reader's parent is the group that reuse began in, so
                    // later siblings are composed normally.
                    if (ui.reusing && ui.reader.parent == ui.reusingGroup) {
                        ui.reusingGroup = -1
                        ui.reusing = false
                    }
                    // Closes the reusable group that was opened by startReusableGroup above.
                    ui.end(false)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val cells = capturedFirst as GridCells.Adaptive
                val arrangement = capturedSecond as Arrangement.Horizontal
                val density = composer as Density
                val constraints = value as Constraints
                // Adaptive columns need a finite width, so an unbounded max width is rejected
                // before any sizing takes place.
                if (Constraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    InternalChecks.illegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = Constraints.maxWidth(constraints.packed)
                val spacing = density.roundToPx(arrangement.spacing())
                // The number of columns is the count of min-size cells that fit when each cell
                // after the first also takes a spacing, and it is at least 1. For example, a width
                // of 1000, spacing of 10 and min size of 120 give (1000+10)/(120+10) = 7 columns.
                val count = Math.max((width + spacing) / (density.roundToPx(cells.minSize) + spacing), 1)
                val available = width - (count - 1) * spacing
                val baseSize = available / count
                // The pixels that do not divide evenly go one each to the first columns.
                // Continuing the example, 1000 − 6·10 = 940 splits into a base of 134 with a
                // remainder of 2, so the sizes are 135, 135 and then five of 134.
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (index in 0 until count) {
                    sizes.add((if (index < remainder) 1 else 0) + baseSize)
                }
                val sizeArray = sizes.toIntArray()
                val positions = IntArray(sizeArray.size)
                // The arrangement fills the positions array in left-to-right order, using the same
                // width and sizes that were computed above.
                arrangement.arrange(density, width, sizeArray, LayoutDirection.Ltr, positions)
                return GridSlots(0, sizeArray, positions)
            }
            20 -> {
                val host = capturedFirst as LazyLayoutItemContentFactory
                val item = capturedSecond as CachedItem
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val provider = host.itemProvider.invoke() as LazyLayoutItemProvider
                    var index = item.lastIndex
                    val key = item.key
                    // The last known index is trusted only while it is in range and still maps to
                    // the same key. Otherwise the key is searched again, and lastIndex is updated
                    // only when the key is found.
                    if (index >= provider.itemCount() || provider.getKey(index) != key) {
                        index = provider.indexOf(key)
                        if (index != -1) {
                            item.lastIndex = index
                        }
                    }
                    // An item whose key is gone gets an empty replace group with a different key,
                    // so its old content is dropped instead of being composed at a stale index.
                    if (index != -1) {
                        ui.startReplaceGroup(-1664741271)
                        LazyItems.itemContent(provider, host.stateHolder, index, item.key, ui, 0)
                        ui.end(false)
                    } else {
                        ui.startReplaceGroup(-1664505826)
                        ui.end(false)
                    }
                    // The dispose callback is remembered per item and registered under the item's
                    // key, so it runs when the key changes or the item leaves composition.
                    val invalid = ui.changed(item)
                    var onDispose = ui.rememberedValue()
                    if (invalid || onDispose === empty) {
                        onDispose = KeyLambda(5, item)
                        ui.updateRememberedValue(onDispose)
                    }
                    Effects.disposable(key, onDispose as Function1<*, *>?, ui)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val host = capturedFirst as LazyLayoutItemContentFactory?
                val policy = capturedSecond as LazyLayoutMeasurePolicy
                val scope = composer as SubcomposeMeasureScope?
                val constraints = value as Constraints
                // Measurement runs through a scope that joins the content factory with the
                // subcompose scope, and the packed constraints are handed on to the policy.
                return policy.measure(LazyMeasureScope(host, scope), constraints.packed)
            }
            22 -> {
                val content = capturedFirst as ComposableLambda
                val itemScope = capturedSecond as ItemScope?
                val ui = composer as Composer
                val changed = value as Int
                if (ui.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, ui, 0)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val node = capturedFirst as NodeCoordinator
                val block = capturedSecond as (() -> Unit)?
                val canvas = composer as Canvas?
                val layer = value as GraphicsLayer?
                val layoutNode = node.layoutNode
                // Drawing goes ahead only while the layout node is attached. The canvas and parent
                // layer are stored, and the block then runs with state reads observed, so a change
                // to a state it read triggers the onCommit callback for this node.
                if (layoutNode.isAttached()) {
                    node.canvas = canvas
                    node.parentLayer = layer
                    val snapshotObserver = (NodeOwners.requireOwner(layoutNode) as Owner).snapshotObserver
                    val onCommit = NodeCoordinator.onCommit
                    snapshotObserver.observer.observeReads(node, onCommit, block)
                    node.drawDeferred = false
                } else {
                    // A detached node does not draw but is marked as deferred.
                    node.drawDeferred = true
                }
                return Unit
            }
            24 -> {
                val view = capturedFirst as DrawableView
                val drawable = capturedSecond as Drawable?
                val ui = composer as Composer
                view.render(drawable, ui, ChangedFlags.update(49))
                return Unit
            }
            else -> {
                val controller = capturedFirst as TextFieldController
                val scope = capturedSecond as CoroutineScope?
                val builder = composer as MenuBuilder?
                val context = value as Context?
                val hasSelection = controller.hasSelection()
                val entry = controller.selectedEntry()
                var position: Offset? = null
                val label = if (entry != null) entry.label else null
                val last = controller.lastPointer
                if (last != null) {
                    val packed = last.packed
                    val mapper = controller.mapper
                    // The pointer position packs x in the high and y in the low 32 bits.
                    val offset = PackedVelocity.pack(
                        mapper.toPixel((packed shr 32).toInt()),
                        mapper.toPixel((packed and 0xffffffffL).toInt())
                    )
                    // For example, a packed value of 0x0000000A_00000014 gives a text position of
                    // x 10 and y 20, and each coordinate is then mapped to pixels on its own
                    // before the two are packed into the Offset.
                    position = Offset(offset)
                }
                // The menu action captures the controller, the scope and the context, so the items
                // it handles can act on the field after the menu is shown.
                ContextMenus.build(builder, context, hasSelection, label, position, controller.menuState, MenuAction(controller, scope, context, 21))
                return Unit
            }
        }
    }
}
