/*
 * Draws one block of a catalog and live-TV screen in Compose, chosen by caseIndex: cases 0 to 5
 * each draw their own block, and any other index draws the section header. Each block first asks
 * the composer whether it may skip. If it may not, the block emits its row node by hand and wires
 * click lambdas to viewModel through remembered slots. Those lambdas are rebuilt only when the
 * objects they capture change, so recomposition usually hands the buttons the same instances. Case
 * 5 nests case 4 by constructing a second instance of this class.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * Implements a three-argument function so it can be passed as composable content. The arguments
 * arrive untyped, and every branch casts content to the Composer and index to the Int change
 * flags.
 */
class CatalogScreenContent(
    val viewModel: PlayerViewModel,
    val state: ScreenState,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes the same three values with state first and viewModel second, and builds an object
     * identical to the primary constructor's.
     */
    constructor(state: ScreenState, viewModel: PlayerViewModel, caseIndex: Int) : this(viewModel, state, caseIndex)

    // caseIndex selects which block of the screen this lambda renders
    override fun invoke(parent: Any?, content: Any?, index: Any?): Any? {
        // The bare modifier that blocks extend with size, padding or scroll, or use as is.
        val modifier = EmptyUiModifier.INSTANCE
        // Factory passed to createNode when a row node is inserted for the first time.
        val nodeFactory = UiNodes.NODE_FACTORY
        // Sentinel compared by identity with rememberedValue(); a match means the slot was never
        // written, so the lambda must be created.
        val composable = ComposerDefaults.EMPTY
        when (caseIndex) {
            0 -> {
                // pager row: previous, "page / count", next
                val composer = content as Composer
                val flags = index as Int
                // The lowest bit and the 0x11 mask of flags tell the composer whether inputs
                // changed. When skipping is allowed, the else branch calls skipToGroupEnd, which
                // keeps the previously emitted row.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Full-width row whose only non-zero padding argument is 12.
                    val rowModifier = AsyncRunner.paddingEach(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
                    val policy = RowPolicies.rowPolicy(Arrangements.center, JsonParser.centerVertically, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // Opens the row's layout node. While inserting, a new node is created; later
                    // passes reuse the existing one. The setters below must run between this call
                    // and the block's end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the row policy, the composition locals, the key hash and the
                    // materialized modifier into the node, in the same order as every other row
                    // block.
                    NodeUpdater.set(composer, policy, JsonParser.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, JsonParser.setLocals)
                    NodeUpdater.set(composer, hashCode, JsonParser.setKeyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(composer, materialized, JsonParser.setModifier)

                    // The lambda is rebuilt only when viewModel or state changed or the slot
                    // still holds the empty marker. Otherwise recompositions reuse the same
                    // instance.
                    val changed = composer.changed(viewModel) or composer.changed(state)
                    // Remembered slots are read by position, so the two lambdas in this row must
                    // keep their order: the first slot holds previous, the second holds next.
                    var previous = composer.rememberedValue()
                    if (changed || previous === composable) {
                        // Built with 0 and handed to the previous-page button; the next button
                        // gets the same class built with 1.
                        previous = CatalogAction(viewModel, state, 0)
                        composer.updateRememberedValue(previous)
                    }
                    val catalog = state.catalog
                    // Enabled only when page > 1, so on page 1 of 5 the button is disabled and on
                    // page 2 it is active.
                    Buttons.plainButton(previous as Function0<Unit>, null, catalog.page > 1, null, null, null, null, AsyncRunner.previousPageContent, composer, 805306368, 506)
                    // Shows the position, e.g. page 3 of 10 renders as "3 / 10".
                    val pageText = "${catalog.page} / ${catalog.pageCount}"
                    // The label style and the muted colour are read with consume, so a change to
                    // either local recomposes this text.
                    val value = (composer.consume(LocalTypeScale.key) as Typography).labelLarge
                    val value2 = (composer.consume(LocalColorPalette.key) as ColorPalette).mutedColor
                    TextViews.text(pageText, AsyncRunner.paddingSymmetric(modifier, 20.0f, 0.0f, 2), value2, 0L, null, 0L, null, 0L, 0, false, 0, 0, value, composer, 48, 0, 131064)

                    val changed2 = composer.changed(viewModel) or composer.changed(state)
                    var next = composer.rememberedValue()
                    if (changed2 || next === composable) {
                        next = CatalogAction(viewModel, state, 1)
                        composer.updateRememberedValue(next)
                    }
                    // Enabled only when page < pageCount: on page 10 of 10 it is disabled, and
                    // with pageCount 0 it is never enabled for a positive page.
                    Buttons.plainButton(next as Function0<Unit>, null, catalog.page < catalog.pageCount, null, null, null, null, AsyncRunner.nextPageContent, composer, 805306368, 506)
                    // Closes the row node opened by startNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // live TV title with refresh action
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Full-width row; the title and the refresh button are laid out with
                    // Arrangements.spaceBetween.
                    val rowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    val policy = RowPolicies.rowPolicy(Arrangements.spaceBetween, JsonParser.centerVertically, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, JsonParser.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, JsonParser.setLocals)
                    NodeUpdater.set(composer, hashCode, JsonParser.setKeyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(composer, materialized, JsonParser.setModifier)

                    val value = (composer.consume(LocalTypeScale.key) as Typography).titleMedium
                    TextViews.text("电视直播", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, value, composer, 6, 0, 131070)

                    // The refresh callback captures only viewModel, so only a change to viewModel
                    // forces a new instance.
                    val changed = composer.changed(viewModel)
                    var refresh = composer.rememberedValue()
                    if (changed || refresh === composable) {
                        refresh = ViewModelMethodRef(6, viewModel)
                        composer.updateRememberedValue(refresh)
                    }
                    // Disabled while state.liveLoading is true, so it cannot be pressed during a
                    // live load.
                    UiHelpers.iconButton(refresh as Function0<Unit>, null, !state.liveLoading, null, null, AsyncRunner.refreshContent, composer, 1572864, 58)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // scrollable row of channel chips
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The row scrolls horizontally, using a scroll state obtained through
                    // UiHelpers.rememberScroll in this composition.
                    val rowModifier = UiHelpers.horizontalScroll(UiHelpers.rememberScroll(composer))
                    // Chips are spaced 8 apart and aligned to the top.
                    val policy = RowPolicies.rowPolicy(SpacedArrangement(8.0f, SpacingAlignment(9)), JsonParser.alignTop, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, JsonParser.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, JsonParser.setLocals)
                    NodeUpdater.set(composer, hashCode, JsonParser.setKeyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(composer, materialized, JsonParser.setModifier)
                    // A replace group around the loop keeps slot positions consistent when the
                    // number of URLs changes between compositions. It is closed by end(false)
                    // below.
                    composer.startReplaceGroup(94942215)
                    // Requires state.channel to be non-null here, since the !! throws otherwise.
                    // One chip is emitted per URL index, e.g. 3 URLs give chips 0, 1 and 2.
                    for (nextInt in state.channel!!.urls.indices) {
                        // Only the chip whose index equals state.liveIndex is shown as selected.
                        val selected = state.liveIndex == nextInt
                        // The index is part of the change check because each chip's callback
                        // captures its own index.
                        val changed = composer.changed(viewModel) or composer.changed(state) or composer.changed(nextInt)
                        var select = composer.rememberedValue()
                        if (changed || select === composable) {
                            select = ChannelSelect(nextInt, 0, viewModel, state)
                            composer.updateRememberedValue(select)
                        }
                        // The chip label is a remembered composable lambda under a fixed group
                        // key, built from the same index.
                        Chips.filterChip(selected, select as Function0<Unit>, ComposableLambdas.remember(416245935, ChannelLabel(nextInt, 0), composer), null, false, null, null, null, null, null, composer, 384, 0, 4088)
                    }
                    // end(false) closes the replace group, and end(true) then closes the row node;
                    // swapping them would unbalance the groups.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // error message with retry
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // A null error still shows the card, with an empty message.
                    val error = state.error ?: ""
                    val changed = composer.changed(viewModel)
                    var retry = composer.rememberedValue()
                    if (changed || retry === composable) {
                        retry = ViewModelMethodRef(7, viewModel)
                        composer.updateRememberedValue(retry)
                    }
                    MainScreenComponents.MessageCard(error, retry as Function0<Unit>, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // source count, hint and source actions
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Start-arranged row holding the count title, a spacer and the hint; it uses
                    // the bare modifier.
                    val policy = RowPolicies.rowPolicy(Arrangements.start, JsonParser.centerVertically, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, JsonParser.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, JsonParser.setLocals)
                    NodeUpdater.set(composer, hashCode, JsonParser.setKeyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(composer, materialized, JsonParser.setModifier)

                    val config = state.subscription
                    // Counts the configured sources, or 0 with no subscription; e.g. 4 sources
                    // give the title "4 个片源".
                    val output = if (config != null) config.sources.size else 0
                    SectionViews.sectionTitle(48, 4, composer, null, "$output 个片源", true)
                    // Gap of 8 between the title and the hint.
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f))
                    val value11 = (composer.consume(LocalTypeScale.key) as Typography).bodySmall
                    TextViews.text("更新失败会保留上次配置", null, (composer.consume(LocalColorPalette.key) as ColorPalette).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, value11, composer, 6, 0, 131066)
                    // Closes the row here, so the two buttons below are emitted after it into the
                    // enclosing layout rather than inside the row.
                    composer.end(true)

                    val changed = composer.changed(viewModel)
                    var sourceAction = composer.rememberedValue()
                    if (changed || sourceAction === composable) {
                        sourceAction = ViewModelAction(viewModel, 9)
                        composer.updateRememberedValue(sourceAction)
                    }
                    Buttons.plainButton(sourceAction as Function0<Unit>, null, false, null, null, null, null, AsyncRunner.sourceActionContent, composer, 805306368, 510)

                    // The update lambda captures both state and viewModel, so a change to either
                    // rebuilds it.
                    val changed2 = composer.changed(state) or composer.changed(viewModel)
                    var update = composer.rememberedValue()
                    if (changed2 || update === composable) {
                        update = CatalogAction(state, viewModel, 3)
                        composer.updateRememberedValue(update)
                    }
                    // Enabled only while no import is running and TextChecks.hasContent accepts
                    // the subscription URL; a missing subscription or URL is checked as an empty
                    // string.
                    val enabled = if (!state.importing) {
                        TextChecks.hasContent(state.subscription?.url ?: "")
                    } else {
                        false
                    }
                    // The button content is a remembered lambda created with state.
                    Buttons.filledButton(update as Function0<Unit>, null, enabled, null, null, null, ComposableLambdas.remember(760640892, StateContent(state, 6), composer), composer, 805306368, 506)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Wraps case 4 in a section card by passing a new instance with caseIndex 4 as
                    // the card content, remembered under a fixed key.
                    MainScreenComponents.SectionCard("内容与片源", null, ComposableLambdas.remember(276021785, CatalogScreenContent(viewModel, state, 4), composer), composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // section header: search keyword, selected category name or default title
                val composer = content as Composer
                val flags = index as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val name: String
                    // A non-blank keyword wins, e.g. "news" gives 搜索「news」. Otherwise the category
                    // whose id equals state.category supplies the name, and the default title is
                    // used when none matches.
                    if (state.keyword.isBlank()) {
                        val category = state.catalog.categories.find { it.id == state.category }
                        name = category?.name ?: "片源推荐"
                    } else {
                        name = TextJoin.concat("搜索「", state.keyword, "」")
                    }
                    // Header actions come from a remembered lambda over state and viewModel.
                    SectionViews.sectionHeader(name, ComposableLambdas.remember(2035138035, CategoryHeaderContent(state, viewModel), composer), composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here and returns Unit, as the Function3 signature requires.
        return Unit
    }
}
