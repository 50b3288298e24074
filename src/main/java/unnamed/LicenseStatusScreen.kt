/*
 * Composable column content for the license status screen. It reads a VerifyState from verifyState
 * and first draws a header row with a status icon and title. It then draws optional blocks, each
 * chosen by one field: detail text, a notice card, an offline-valid-until date, an expiry date, an
 * error message, a progress bar, and an API URL input with an action row. Each optional block is
 * wrapped in a replace group with its own key, and a single composer.end(false) after each if/else
 * closes whichever group was opened. Two secondary-coloured texts always close the column.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.PathBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * verifyState is read and cast to VerifyState at each use, so a value of any other type throws
 * ClassCastException. apiBaseUrlState supplies the text field's string and is written through
 * StateUpdater. playerViewModel is passed only to ScreenLambda.
 */
class LicenseStatusScreen(
  @JvmField val licenseDetailVisible: Boolean,
  @JvmField val apiBaseUrlState: MutableState<Any?>,
  @JvmField val verifyState: androidx.compose.runtime.State<*>,
  @JvmField val playerViewModel: PlayerViewModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            // The second argument is false only when changed masked with 0x11 equals 16, which
            // lets the composer skip to the group end. For example, changed = 16 gives 16 and may
            // skip, while changed = 17 gives 17 and forces the body to run.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Header row: status icon followed by the status title
                val alignment = LayoutConstants.centerVertically
                // The row's measure policy combines a 10.0f spaced arrangement with vertical
                // centering. It is then written into the node along with the key hash, the
                // composition locals and the materialized modifier.
                val measurePolicy = RowLayout.measurePolicy(SpacedArrangement(10.0f, SpacingAlignment(9)), alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifierRoot = ModifierRoot.instance
                val modifier = ModifierUtils.materialize(composer, modifierRoot)
                // A new layout node is created only while inserting, and otherwise the existing
                // node is reused. The set calls after this line apply to that node, and
                // composer.end(true) closes it once the icon and title are drawn.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(NodeConstructors.layoutNode) else composer.useNode()
                ComposeSupport.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
                ComposeSupport.set(composer, localMap, LayoutConstants.setLocalMap)
                ComposeSupport.set(composer, keyHash, LayoutConstants.setCompositeKeyHash)
                ComposeSupport.updateKeyHash(composer)
                ComposeSupport.set(composer, modifier, LayoutConstants.setModifier)
                // An activated state shows the activated icon, and any other state shows the key
                // icon.
                val icon = if ((verifyState.value as VerifyState).isActivated) {
                        StatusIcons.activated()
                    } else {
                        // The key icon is built once and cached
                        val cached = IconCache.keyIcon
                        if (cached == null) {
                            val builder = ImageVectorBuilder("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = SolidFill(BasicColors.black)
                            val path = PathBuilder()
                            path.moveTo(21.0f, 10.0f)
                            path.horizontalLineToRelative(-8.35f)
                            path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
                            path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                            path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
                            path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
                            path.horizontalLineTo(13.0f)
                            path.lineToRelative(2.0f, 2.0f)
                            path.lineToRelative(2.0f, -2.0f)
                            path.lineToRelative(2.0f, 2.0f)
                            path.lineToRelative(4.0f, -4.04f)
                            path.lineTo(21.0f, 10.0f)
                            path.close()
                            path.moveTo(7.0f, 15.0f)
                            path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
                            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
                            path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f)
                            path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
                            path.close()
                            // The path nodes get a solid black fill, and build() then produces the
                            // vector that is stored in the cache.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            val built = builder.build()
                            IconCache.keyIcon = built
                            built
                        } else {
                            cached
                        }
                    }
                val colorsKey = ThemeLocals.colors
                // The icon is tinted with the primary colour from the consumed palette.
                IconView.draw(icon, null, null, (composer.consume(colorsKey) as ColorPalette).primary, composer, 48, 4)
                TextLabel.draw((verifyState.value as VerifyState).title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeSupport.typography(composer).titleMedium, composer, 0, 0, 131070)
                composer.end(true)
                // The two branches use different group keys, so switching licenseDetailVisible
                // makes the composer replace the slot instead of reusing it.
                if (licenseDetailVisible) {
                    composer.startReplaceGroup(520434933)
                    TextLabel.draw("\u6388\u6743\u671f\u9650\uff1a\u957f\u671f\u6709\u6548\uff08\u4e70\u65ad\uff09", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeSupport.typography(composer).titleSmall, composer, 6, 0, 131070)
                } else {
                    composer.startReplaceGroup(-1046322833)
                }
                composer.end(false)
                // A blank notice, including one made only of whitespace, draws nothing. A
                // non-blank notice is shown in a card whose content lambda is remembered under a
                // fixed key.
                if (!(verifyState.value as VerifyState).notice.isBlank()) {
                    composer.startReplaceGroup(520440101)
                    CardSurface.draw(null, ComposableLambdas.remember(899488744, NoticeContent(2, verifyState), composer), composer, 48)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1045931985)
                    composer.end(false)
                }
                // A zero or negative offlineValidUntil hides the line. The seconds are multiplied
                // by 1000 for Date; for example, 86400 becomes 86400000 ms. The date is formatted
                // in the device's default time zone.
                if ((verifyState.value as VerifyState).offlineValidUntil > 0L) {
                    composer.startReplaceGroup(520450990)
                    val offlineValidUntil = (verifyState.value as VerifyState).offlineValidUntil
                    // Timestamps are in seconds
                    val offlineText = TextJoin.join("\u79bb\u7ebf\u4f7f\u7528\u6709\u6548\u81f3\uff1a",
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(offlineValidUntil * 1000L)))
                    val offlineStyle = ComposeSupport.typography(composer).bodyMedium
                    TextLabel.draw(offlineText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, offlineStyle, composer, 0, 0, 131070)
                } else {
                    composer.startReplaceGroup(-1045801041)
                }
                composer.end(false)
                if (licenseDetailVisible) {
                    composer.startReplaceGroup(-1045765794)
                    // This note uses the palette's secondary text colour.
                    val noteStyle = ComposeSupport.typography(composer).bodyMedium
                    TextLabel.draw("App \u4f1a\u81ea\u52a8\u8054\u7f51\u9a8c\u8bc1\uff0c\u6210\u529f\u540e\u66f4\u65b0\u79bb\u7ebf\u6709\u6548\u671f\u3002\u8d85\u8fc7\u4e0a\u8ff0\u65e5\u671f\uff0c\u8bf7\u8054\u7f51\u9a8c\u8bc1\u540e\u7ee7\u7eed\u4f7f\u7528\uff0c\u65e0\u9700\u91cd\u65b0\u8d2d\u4e70\u3002",
                            null, (composer.consume(colorsKey) as ColorPalette).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1045595697)
                    composer.end(false)
                }
                // A null expiresAt hides the line. A status equal to "trial" selects the first
                // prefix, and any other status selects the second. The seconds are converted to
                // milliseconds as above.
                if ((verifyState.value as VerifyState).expiresAt != null) {
                    composer.startReplaceGroup(520462077)
                    val kind = if ((verifyState.value as VerifyState).status == "trial") "\u8bd5\u7528" else "\u6388\u6743"
                    val expiresAt: Long = (verifyState.value as VerifyState).expiresAt!!
                    TextLabel.draw(TextJoin.joinThree(kind, "\u671f\u9650\uff1a",
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(expiresAt * 1000L))),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeSupport.typography(composer).bodyMedium, composer, 0, 0, 131070)
                } else {
                    composer.startReplaceGroup(-1045412177)
                }
                composer.end(false)
                // A non-blank error message is drawn in the palette's error colour.
                if (!(verifyState.value as VerifyState).errorMessage.isBlank()) {
                    composer.startReplaceGroup(520468068)
                    TextLabel.draw((verifyState.value as VerifyState).errorMessage, null, (composer.consume(colorsKey) as ColorPalette).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeSupport.typography(composer).bodyMedium,
                            composer, 0, 0, 131066)
                } else {
                    composer.startReplaceGroup(-1045250481)
                }
                composer.end(false)
                // A full-width linear progress bar is shown while isLoading is true.
                if ((verifyState.value as VerifyState).isLoading) {
                    composer.startReplaceGroup(520472483)
                    ProgressIndicators.linear(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.startReplaceGroup(-1045176081)
                }
                composer.end(false)
                // The input and action row appear for every status except "unconfigured".
                if ((verifyState.value as VerifyState).status != "unconfigured") {
                    composer.startReplaceGroup(-1045107013)
                    val input = apiBaseUrlState
                    val inputValue = input.value as String
                    // The field is disabled while isLoading is true.
                    val enabled = !(verifyState.value as VerifyState).isLoading
                    val fieldModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f)
                    // The StateUpdater callback is rebuilt only when the state object changes or
                    // nothing has been remembered yet. Otherwise the stored instance is reused, so
                    // InputField receives the same callback across recompositions.
                    val inputChanged = composer.changed(input)
                    var onValueChange = composer.rememberedValue()
                    if (inputChanged || onValueChange === ComposerDefaults.empty) {
                        onValueChange = StateUpdater(2, input)
                        composer.updateRememberedValue(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    InputField.draw(inputValue, onValueChange as (String) -> Unit, fieldModifier, enabled, null, StaticContent.inputLabel, null, null, null, false, null, null, null, true, 0, 0,
                            null, null, composer, 1573248, 12582912, 8257456)
                    // The action row's content is a remembered ScreenLambda that captures the view
                    // model, the input state and verifyState.
                    FlowLayout.draw(null, SpacedArrangement(8.0f, SpacingAlignment(9)), null, null, 0, 0, ComposableLambdas.remember(102187824, ScreenLambda(playerViewModel, input, verifyState, 2), composer), composer,
                            1572912)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1044411249)
                    composer.end(false)
                }
                // licenseDetailVisible picks one of two fixed hint strings.
                val hint = if (licenseDetailVisible) {
                        "\u6bcf\u6b21\u9a8c\u8bc1\u6210\u529f\u540e\uff0c\u6700\u591a\u53ef\u79bb\u7ebf\u4f7f\u7528 7 \u5929\u3002"
                    } else {
                        "\u8bd5\u7528\u4e0e\u9996\u6b21\u6fc0\u6d3b\u9700\u8981\u8054\u7f51\u3002\u4e70\u65ad\u6388\u6743\u957f\u671f\u6709\u6548\uff0c\u9700\u5b9a\u671f\u8054\u7f51\u9a8c\u8bc1\uff1b\u6bcf\u6b21\u9a8c\u8bc1\u6210\u529f\u540e\uff0c\u6700\u591a\u53ef\u79bb\u7ebf\u4f7f\u7528 7 \u5929\u3002"
                    }
                val hintStyle = ComposeSupport.typography(composer).bodyMedium
                TextLabel.draw(hint, null, (composer.consume(colorsKey) as ColorPalette).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066)
                val contactStyle = ComposeSupport.typography(composer).bodyMedium
                // The closing contact text is always drawn, whatever the state.
                TextLabel.draw("\u8bf7\u901a\u8fc7\u5356\u5bb6\u63d0\u4f9b\u7684\u6e20\u9053\u8d2d\u4e70\uff1b\u6362\u673a\u3001\u91cd\u88c5\u6216\u6388\u6743\u95ee\u9898\uff0c\u8bf7\u901a\u8fc7\u539f\u4ea4\u6613\u8ba2\u5355\u8054\u7cfb\u5356\u5bb6\u3002",
                        null, (composer.consume(colorsKey) as ColorPalette).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, contactStyle, composer, 6, 0, 131066)
            } else {
                // This branch is reached only when shouldExecute returns false, and it leaves the
                // previously composed content untouched.
                composer.skipToGroupEnd()
            }
        }
}
