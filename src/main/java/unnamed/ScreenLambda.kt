/*
 * Renders one of five main-screen content blocks as a single composable function object, chosen by
 * variant: a message bar (0), a player panel with a now-playing line (1), a verification form's
 * buttons (2), a horizontally scrolling filter chip row (3), and, for any other value, a sheet
 * with a header and a detail panel. The two untyped fields carry each variant's inputs and are
 * cast back inside its branch, so a constructor must pair them with the matching variant. Every
 * branch asks the composer whether to run, remembers click handlers in slot order, emits layout
 * nodes, and closes every group it opens.
 */
package unnamed

import android.content.res.Configuration

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import cc.cinema.core.Filter

import kotlin.reflect.KFunction

/** Composable content blocks of the main screen; [variant] selects which block runs. */
class ScreenLambda(
    val scope: PlayerViewModel,
    val first: Any?,
    val second: Any?,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Builds the filter chip row (variant 3), putting filter in first and state in second, the
     * order that branch 3 casts them in.
     */
    constructor(filter: Filter, state: ScreenState, scope: PlayerViewModel) : this(scope, filter, state, 3)

    /**
     * Builds the message bar (variant 0) with the text in first and the dismiss callback in
     * second; the other variants are built through the primary constructor.
     */
    constructor(text: String, scope: PlayerViewModel, onClick: () -> Unit) : this(scope, text, onClick, 0)

    /**
     * Called by Compose with the composer and change flags, and receiver is never read. Each
     * branch either emits its content or calls skipToGroupEnd, so the composer's group stays
     * balanced in both cases.
     */
    override fun invoke(receiver: Any, composer: Composer, flags: Int) {
        // Read once so that both node-emitting branches create their layout nodes with the same
        // factory.
        val nodeFactory = NodeFactories.layoutNode
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember step below compares against it by identity.
        val empty = RememberSentinel.empty
        // Any variant other than 0 to 3 falls to else and is treated as the sheet, so it must
        // carry a ScreenState and a MutableState.
        when (variant) {
            0 -> {
                val str = first as String
                val onDismiss = second as () -> Unit

                // The second argument is false only when the bits picked by 0x11 read exactly 16:
                // flags 16 give 0 and false, while flags 17 give 1 and true. When shouldExecute
                // returns false, the branch skips and the earlier output is kept.
                if (composer.shouldExecute(1 and flags, (flags and 0x11) != 16)) {
                    val changed = composer.changed(scope)
                    // Remembered slots are positional, so this read must stay at the same point in
                    // the call order on every composition, or it would pick up another slot's
                    // value.
                    var callback = composer.rememberedValue()

                    // The handler is rebuilt only when scope changed or the slot is still empty;
                    // otherwise the stored instance is reused, so the message bar gets the same
                    // callback object across recompositions.
                    if (changed || callback === empty) {
                        callback = PlaybackCallback(scope, 5)
                        composer.updateRememberedValue(callback)
                    }
                    MainScreenComponents.messageBar(str, callback as () -> Unit, onDismiss, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Branch 1 expects the ScreenState in first and the close callback in second.
                val state = first as ScreenState
                val onClose = second as () -> Unit

                if (composer.shouldExecute(1 and flags, (flags and 0x11) != 16)) {
                    MainScreenComponents.playerPanel(scope, state, onClose, false, composer, 0, 8)

                    // Requires state.channel to be non-null, because !! throws otherwise. The line
                    // shows a fixed prefix followed by the channel name, styled with titleSmall
                    // from the composition's typography.
                    Texts.text(
                        "正在播放：" + state.channel!!.name,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(TypographyLocal.key) as Typography).titleSmall,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Branch 2 expects the draft text state in first and a State holding a VerifyState
                // in second; draft.value must be a String for the casts below.
                val draft = first as MutableState<Any?>
                val verify = second as androidx.compose.runtime.State<*>

                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Uses or rather than || so both changed calls always run. Each call advances
                    // the composer's change tracking, and short-circuiting would shift the reads
                    // that follow.
                    val changed = composer.changed(scope) or composer.changedInstance(draft)
                    var submit = composer.rememberedValue()

                    if (changed || submit === empty) {
                        // ViewModelAction is rebuilt whenever scope or the draft State instance
                        // changes, so the submit button always acts on the current pair.
                        submit = ViewModelAction(scope, draft, 1)
                        composer.updateRememberedValue(submit)
                    }
                    // Enabled only when no verification is busy and the draft holds non-whitespace
                    // text; a draft of two spaces leaves the button disabled.
                    Buttons.button(
                        submit as () -> Unit,
                        null,
                        !(verify.value as VerifyState).busy && !(draft.value as String).isBlank(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        LayoutKit.primaryLabel,
                        composer,
                        805306368,
                        506
                    )
                    // The notice button appears only while the notice is non-blank. Both outcomes
                    // open a replace group with its own key, so Compose treats the shown and
                    // hidden cases as different content.
                    if (!(verify.value as VerifyState).notice.isBlank()) {
                        composer.startReplaceGroup(-581743098)
                        val changedScope = composer.changed(scope)

                        var noticeAction = composer.rememberedValue()
                        // Keyed only on scope, so the reference built here is kept until scope
                        // changes.
                        if (changedScope || noticeAction === empty) {
                            noticeAction = ViewModelReference(4, scope)
                            composer.updateRememberedValue(noticeAction)
                        }
                        // Disabled while verification is busy, even though the notice stays
                        // visible.
                        Buttons.textButton(
                            (noticeAction as KFunction<*>) as () -> Unit,
                            null,
                            !(verify.value as VerifyState).busy,
                            null,
                            null,
                            null,
                            null,
                            LayoutKit.secondaryLabel,
                            composer,
                            805306368,
                            506
                        )
                    } else {
                        composer.startReplaceGroup(-854084206)
                    }
                    // Closes whichever replace group the if or the else opened; it must follow
                    // both paths so the groups stay balanced.
                    composer.end(false)
                    // The result button shows only while result is blank, the reverse of the
                    // notice test above.
                    if ((verify.value as VerifyState).result.isBlank()) {
                        composer.startReplaceGroup(-581738715)
                        val changedScope = composer.changed(scope)

                        var resultAction = composer.rememberedValue()
                        if (changedScope || resultAction === empty) {
                            resultAction = ViewModelReference(5, scope)
                            composer.updateRememberedValue(resultAction)
                        }
                        // Enabled unless verification is busy or status equals the string loading.
                        Buttons.textButton(
                            (resultAction as KFunction<*>) as () -> Unit,
                            null,
                            !(verify.value as VerifyState).busy && (verify.value as VerifyState).status != "loading",
                            null,
                            null,
                            null,
                            null,
                            LayoutKit.tertiaryLabel,
                            composer,
                            805306368,
                            506
                        )
                    } else {
                        composer.startReplaceGroup(-853918542)
                    }
                    // Closes the second replace group, again for both outcomes.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Branch 3 expects a Filter in first and a ScreenState in second, matching the
                // secondary constructor.
                val filter = first as Filter
                val state = second as ScreenState

                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The row scrolls sideways using a scroll state remembered at this point in
                    // the composition.
                    val modifier = Scrolling.horizontal(Scrolling.rememberState(composer))
                    // Children are spaced 8 apart and centred vertically.
                    val policy = RowPolicies.measurePolicy(
                        SpacedArrangement(8.0f, SpacingAlignment(9)),
                        LayoutNodeSetters.centerVertically,
                        composer,
                        54
                    )
                    // The key hash, local map and materialized modifier are read before the node
                    // is started, then written into it by the setters below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, modifier)
                    // Node protocol: startReusableNode, then createNode on first insertion or
                    // useNode when updating, then the setters. The setters apply to the current
                    // node, so they must come after it, and end(true) below closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, policy, LayoutNodeSetters.setMeasurePolicy)
                    ComposeHelpers.set(composer, locals, LayoutNodeSetters.setLocals)
                    ComposeHelpers.set(composer, keyHash, LayoutNodeSetters.setKeyHash)
                    ComposeHelpers.applyKeyHash(composer)
                    ComposeHelpers.set(composer, materialized, LayoutNodeSetters.setModifier)
                    val name = filter.name
                    val style = (composer.consume(TypographyLocal.key) as Typography).labelMedium
                    Texts.text(
                        name,
                        null,
                        (composer.consume(ColorPaletteLocal.key) as ColorPalette).onSurfaceVariant,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066
                    )

                    // A replace group wraps the loop so the varying number of chips stays inside
                    // one group, which end(false) closes.
                    composer.startReplaceGroup(-707345414)

                    for (option in filter.options) {
                        // A filter key missing from state.filters counts as the empty string, so
                        // an option whose value is empty is selected by default. With filters
                        // {year=2020} and key year, only the option valued 2020 is selected.
                        val current = state.filters[filter.key] ?: ""

                        val selected = current == option.value

                        // Each chip's handler is rebuilt when any of scope, state, filter or
                        // option changes; using or keeps all four changed calls running in order.
                        val changed = composer.changed(scope) or composer.changed(state) or
                            composer.changed(filter) or composer.changed(option)
                        var onSelect = composer.rememberedValue()

                        if (changed || onSelect === empty) {
                            // The action captures state, filter and option, so a tap acts on this
                            // option under this filter's key.
                            val action = FilterSelectAction(2, scope, state, filter, option)
                            composer.updateRememberedValue(action)
                            onSelect = action
                        }
                        Chips.filterChip(
                            selected,
                            onSelect as () -> Unit,
                            ComposableLambdas.remember(-791639370, ContentLambda(7, option), composer),
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            384,
                            6,
                            3064
                        )
                    }
                    // Closes the loop's replace group, and end(true) then closes the row node
                    // started above.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The fallback branch expects a ScreenState in first and, in second, the
                // MutableState that the close button's action captures.
                val state = first as ScreenState
                val detailState = second as MutableState<Any?>

                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val base = BaseModifier.empty
                    // The sheet fills the width and takes 0.72 of the screen height in dp, so 800
                    // gives 576. The two padding calls then add padding of 20 and 16.
                    val sheetModifier = LayoutKit.paddingEach(
                        LayoutKit.paddingAxes(
                            Sizing.height(
                                Sizing.fillWidth(base, 1.0f),
                                (composer.consume(AndroidLocals.configuration) as Configuration).screenHeightDp * 0.72f
                            ),
                            20.0f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        16.0f,
                        7
                    )
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutNodeSetters.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, sheetModifier)

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are held in locals because the nested header row below reuses
                    // them.
                    val setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy
                    ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = LayoutNodeSetters.setLocals
                    ComposeHelpers.set(composer, locals, setLocals)
                    val setKeyHash = LayoutNodeSetters.setKeyHash
                    ComposeHelpers.set(composer, keyHash, setKeyHash)
                    ComposeHelpers.applyKeyHash(composer)
                    val setModifier = LayoutNodeSetters.setModifier
                    ComposeHelpers.set(composer, materialized, setModifier)

                    // Header row: full width with children centred vertically, emitted as a nested
                    // node inside the column.
                    val rowModifier = Sizing.fillWidth(base, 1.0f)
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, LayoutNodeSetters.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeHelpers.set(composer, rowLocals, setLocals)
                    KeyHashes.update(rowKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.set(composer, rowMaterialized, setModifier)

                    val titleStyle = (composer.consume(TypographyLocal.key) as Typography).titleMedium
                    // The title has weight 1, so it fills the space the icon button leaves;
                    // 1.0f.coerceAtMost(Float.MAX_VALUE) is just 1.0.
                    Texts.text(
                        "选集与线路",
                        WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        6,
                        0,
                        131068
                    )

                    // Remembered with no key, so the action built from the first detailState is
                    // kept for the life of this slot, even if a different state is passed later.
                    var onClose = composer.rememberedValue()
                    if (onClose === empty) {
                        onClose = ValueAction(15, detailState)
                        composer.updateRememberedValue(onClose)
                    }
                    Buttons.iconButton(onClose as () -> Unit, null, false, null, null, null, IconContents.headerIcon, composer, 805306374, 510)
                    // Closes the header row; the column stays open for the detail panel.
                    composer.end(true)

                    // The detail panel receives state.detail, which may be null, and takes the
                    // remaining height of the column through weight 1.
                    ComposeHelpers.detailPanel(
                        scope,
                        state.detail,
                        Sizing.fillWidth(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f),
                        composer,
                        0
                    )
                    // Closes the column node opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
