/*
 * Bundles thirty callbacks behind one Function3, so that one class can stand in for either a
 * layout measure lambda or a Compose content lambda, depending on an integer fixed at
 * construction. invoke casts its three untyped arguments to the types the chosen body expects and
 * forwards them to one static method. Cases 0 to 2 receive a MeasureScope, Measurable and
 * Constraints and return whatever MeasureHelpers.layout produces. Every other case receives a
 * scope, the Composer and a change-flag Integer, and returns Unit. Each composable body first asks
 * the Composer whether it must run, and emits its labels, icons, spacers or layout nodes only if
 * so; otherwise it calls skipToGroupEnd. The only state outside their arguments that the bodies
 * write is the vector icon cached in TravelExploreIconCache.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Measure and composable lambdas that share one class; caseIndex picks which one runs.
public final class ComposableSwitchLambda implements Function3 {

    /**
     * Set once by the constructor and never reassigned, so an instance always runs the same body.
     * The constructor does not check the range, and any value other than 0 to 28 reaches the
     * default branch of invoke.
     */
    public final int caseIndex;

    public ComposableSwitchLambda(int i) {
        caseIndex = i;
    }

    /**
     * Arguments arrive untyped through Function3, so each branch casts them. An argument that does
     * not match the branch's casts throws ClassCastException. In the composable branches, a null
     * third argument throws NullPointerException when the Integer is unboxed into the int
     * parameter of the target method.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseIndex) {
            // Cases 0, 1 and 2 are the measure bodies. Their result is the object returned by
            // MeasureHelpers.layout, handed back as Object.
            case 0: return measure$lambda$28((MeasureScope) first, (Measurable) second, (Constraints) third);
            case 1: return measure$lambda$26((MeasureScope) first, (Measurable) second, (Constraints) third);
            case 2: return measure$lambda$25((MeasureScope) first, (Measurable) second, (Constraints) third);
            // From case 3 on, the second argument is the Composer, and the third carries the
            // change flags that each body tests before emitting anything.
            case 3: return Content$lambda$4((ColumnScope) first, (Composer) second, (Integer) third);
            case 4: return DefaultScaffold$lambda$1$lambda$0((RowScope) first, (Composer) second, (Integer) third);
            case 5: return Content$lambda$3((ColumnScope) first, (Composer) second, (Integer) third);
            case 6: return Content$lambda$2((ColumnScope) first, (Composer) second, (Integer) third);
            case 7: return DefaultActions$lambda$8((RowScope) first, (Composer) second, (Integer) third);
            case 8: return Content$lambda$1((ColumnScope) first, (Composer) second, (Integer) third);
            case 9: return ContentArea$lambda$4((RowScope) first, (Composer) second, (Integer) third);
            case 10: return DefaultActions$lambda$2((RowScope) first, (Composer) second, (Integer) third);
            case 11: return DefaultActions$lambda$1((RowScope) first, (Composer) second, (Integer) third);
            case 12: return DefaultActions$lambda$0((RowScope) first, (Composer) second, (Integer) third);
            case 13: return DefaultActions$lambda$7((RowScope) first, (Composer) second, (Integer) third);
            case 14: return DefaultActions$lambda$6((RowScope) first, (Composer) second, (Integer) third);
            case 15: return DefaultActions$lambda$5((RowScope) first, (Composer) second, (Integer) third);
            case 16: return DefaultActions$lambda$4((RowScope) first, (Composer) second, (Integer) third);
            case 17: return DefaultActions$lambda$3((RowScope) first, (Composer) second, (Integer) third);
            case 18: return DefaultActions$lambda$14((RowScope) first, (Composer) second, (Integer) third);
            case 19: return DefaultActions$lambda$15((RowScope) first, (Composer) second, (Integer) third);
            case 20: return DefaultActions$lambda$12((RowScope) first, (Composer) second, (Integer) third);
            case 21: return MainScreen$lambda$19((RowScope) first, (Composer) second, (Integer) third);
            case 22: return LoadingContent$lambda$0((ColumnScope) first, (Composer) second, (Integer) third);
            case 23: return DefaultScaffold$lambda$6$lambda$5((RowScope) first, (Composer) second, (Integer) third);
            case 24: return DefaultTopBar$lambda$1((RowScope) first, (Composer) second, (Integer) third);
            case 25: return MainScreen$lambda$16((RowScope) first, (Composer) second, (Integer) third);
            case 26: return MainScreen$lambda$14((RowScope) first, (Composer) second, (Integer) third);
            // Cases 8 and 27 both call a method named Content$lambda$1. The cast of the first
            // argument (ColumnScope or LazyItemScope) selects the overload, so the two cases are
            // not interchangeable.
            case 27: return Content$lambda$1((LazyItemScope) first, (Composer) second, (Integer) third);
            case 28: return FilteredList$lambda$5((LazyItemScope) first, (Composer) second, (Integer) third);
            // Index 29 lands here, and so does any unlisted value, including negative ones. An
            // index outside the listed cases therefore runs this body instead of throwing, as long
            // as the first argument casts to LazyItemScope.
            default: return NoSourceSelected$lambda$4((LazyItemScope) first, (Composer) second, (Integer) third);
        }
    }

    /**
     * Shrinks the child along the horizontal axis. The child is measured under constraints passed
     * through offset, with doubled as the horizontal amount and 0 as the vertical one. The
     * reported width is the child's width minus doubled, at the child's own height. For example,
     * if roundToPx yields 25, doubled is 50, and a child 300 wide gives a layout 250 wide.
     */
    static final Object measure$lambda$28(MeasureScope measureScope, Measurable measurable, Constraints constraints) {
        int iToPx = MeasureHelpers.roundToPx(measureScope, 10.0F);
        // Computed once, so the constraint offset and the width subtraction below use the same
        // figure and stay in step.
        int doubled = iToPx * 2;
        Placeable placeableMeasure = MeasureHelpers.measure(measurable, MeasureHelpers.offset(constraints, doubled, 0));
        // The placement callback receives iToPx, which is half of what was subtracted, together
        // with the measured child and the flag 1.
        return MeasureHelpers.layout(measureScope, placeableMeasure.getWidth() - doubled, placeableMeasure.getHeight(), new PlacementLambda(iToPx, 1, placeableMeasure));
    }

    /**
     * Vertical twin of measure$lambda$28. The offset goes on the second amount, the height rather
     * than the width is reduced by doubled, and PlacementLambda is built with 0 instead of 1. With
     * 25 from roundToPx and a child 200 high, the layout reports the child's width and a height of
     * 150.
     */
    static final Object measure$lambda$26(MeasureScope measureScope, Measurable measurable, Constraints constraints) {
        int iToPx = MeasureHelpers.roundToPx(measureScope, 10.0F);
        int doubled = iToPx * 2;
        Placeable placeableMeasure = MeasureHelpers.measure(measurable, MeasureHelpers.offset(constraints, 0, doubled));
        return MeasureHelpers.layout(measureScope, placeableMeasure.getWidth(), placeableMeasure.getHeight() - doubled, new PlacementLambda(iToPx, 0, placeableMeasure));
    }

    /**
     * Pass-through measure: the child is measured with the incoming constraints unchanged, and the
     * layout takes the child's exact width and height. Only the placement callback, a
     * PlaceableLambda built with the argument 3, decides how the child is placed.
     */
    static final Object measure$lambda$25(MeasureScope measureScope, Measurable measurable, Constraints constraints) {
        Placeable placeableMeasure = MeasureHelpers.measure(measurable, constraints);
        return MeasureHelpers.layout(measureScope, placeableMeasure.getWidth(), placeableMeasure.getHeight(), new PlaceableLambda(placeableMeasure, 3));
    }

    /**
     * Case 3 emits a single spacer of height 24. The first argument to shouldExecute is false only
     * when bits 0x10 and 0x01 of i read exactly 16, meaning bit 4 is set and bit 0 is clear. For
     * example, it is false for i = 16 or 18 and true for i = 17 or 0. Bit 0 is also passed on its
     * own as the second argument.
     */
    static final Unit Content$lambda$4(ColumnScope componentHost, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            BasicElements.spacer(composerScope, ModifierHelper.height(BaseModifier.empty, 24.0F));
        } else {
            // Called on the not-executing path so that the Composer moves past this group's
            // recorded content and keeps what was emitted last time.
            composerScope.skipToGroupEnd();
        }
        // Every composable body returns Unit.INSTANCE whether it ran or skipped, so the result of
        // invoke carries no information for cases 3 and above.
        return Unit.INSTANCE;
    }

    /**
     * Case 4 emits a text in the labelLarge style, followed by a chevron icon of size 16. The
     * style is read from the typography composition local on every run, so it follows the current
     * theme. DefaultActions$lambda$15 emits the same pair with a different label.
     */
    static final Unit DefaultScaffold$lambda$1$lambda$0(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("简介", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope.consume(TypeLocals.typography)).getLabelLarge(), composerScope, 6, 0, 131070);
            IconKt.icon(ChevronIcons.chevronRight(), null, ModifierHelper.size(BaseModifier.empty, 16.0F), 0L, composerScope, 432, 8);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 5 builds a column node by hand. It first gathers the measure policy, composite key
     * hash, current locals and materialized modifier. It then opens the node with
     * startReusableNode and applies the setters in a fixed order: policy, locals, key hash,
     * endBlock, modifier. Only then does it emit any child. The endNode at the end pairs with
     * startReusableNode, so the two must stay matched.
     */
    static final Unit Content$lambda$3(ColumnScope componentHost, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            // Children are stacked with a spacing of 4 and aligned to LayoutAnchors.start.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangementKt.SpacedArrangement(4.0F, null), LayoutAnchors.start, composerScope, 6);
            // The composite key hash is a long, and Long.hashCode folds it into the int that the
            // key-hash setter stores.
            int keyHash = Long.hashCode(composerScope.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerScope.getCurrentCompositionLocalMap();
            Modifier modifierWithBase = ModifierMaterializer.materialize(composerScope, BaseModifier.empty);
            ComposeUiNode.Companion.getClass();
            composerScope.startReusableNode();
            // getInserting is true when this position is being composed for the first time, so
            // createNode builds a fresh node from the factory. Otherwise useNode reuses the node
            // already in place.
            if (composerScope.getInserting()) {
                composerScope.createNode(ComposableFactories.nodeFactory);
            } else {
                composerScope.useNode();
            }
            NodeUpdates.setNodeValue(composerScope, columnPolicy, JsonParser.setPolicy);
            NodeUpdates.setNodeValue(composerScope, currentCompositionLocalMap, JsonParser.setLocals);
            NodeUpdates.setNodeValue(composerScope, keyHash, JsonParser.setKeyHash);
            NodeUpdates.endBlock(composerScope);
            NodeUpdates.setNodeValue(composerScope, modifierWithBase, JsonParser.setModifier);
            // Two texts follow inside the column: a heading in the titleMedium style, and a line
            // in the bodyMedium style coloured with the palette's secondary text colour from
            // ColorLocals.colors.
            CompositionLocal themeLocal = TypeLocals.typography;
            TextComposables.text("我的片库", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope.consume(themeLocal)).getTitleMedium(), composerScope, 6, 0, 131070);
            TextStyle bodyStyle = ((Typography) composerScope.consume(themeLocal)).getBodyMedium();
            TextComposables.text("收藏喜欢的故事，接着上次继续看", null, ((ColorPalette) composerScope.consume(ColorLocals.colors)).getSecondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerScope, 6, 0, 131066);
            composerScope.endNode();
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 6 has the same node structure, spacing, setter order and text styles as
     * Content$lambda$3. Only the two label strings differ.
     */
    static final Unit Content$lambda$2(ColumnScope componentHost, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangementKt.SpacedArrangement(4.0F, null), LayoutAnchors.start, composerScope, 6);
            int keyHash = Long.hashCode(composerScope.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerScope.getCurrentCompositionLocalMap();
            Modifier modifierWithBase = ModifierMaterializer.materialize(composerScope, BaseModifier.empty);
            ComposeUiNode.Companion.getClass();
            composerScope.startReusableNode();
            if (composerScope.getInserting()) {
                composerScope.createNode(ComposableFactories.nodeFactory);
            } else {
                composerScope.useNode();
            }
            NodeUpdates.setNodeValue(composerScope, columnPolicy, JsonParser.setPolicy);
            NodeUpdates.setNodeValue(composerScope, currentCompositionLocalMap, JsonParser.setLocals);
            NodeUpdates.setNodeValue(composerScope, keyHash, JsonParser.setKeyHash);
            NodeUpdates.endBlock(composerScope);
            NodeUpdates.setNodeValue(composerScope, modifierWithBase, JsonParser.setModifier);
            CompositionLocal themeLocal = TypeLocals.typography;
            TextComposables.text("我的", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope.consume(themeLocal)).getTitleMedium(), composerScope, 6, 0, 131070);
            TextStyle bodyStyle = ((Typography) composerScope.consume(themeLocal)).getBodyMedium();
            TextComposables.text("让影院更合你的习惯", null, ((ColorPalette) composerScope.consume(ColorLocals.colors)).getSecondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerScope, 6, 0, 131066);
            composerScope.endNode();
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 7 emits one label and passes null for the style argument instead of reading the
     * typography local.
     */
    static final Unit DefaultActions$lambda$8(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("订阅设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 8, the ColumnScope overload. It builds a full-width row with padding of 6 from the
     * padding helper, items 12 apart and centred vertically. The row holds AppLogo and then a
     * nested column of two texts. Two nodes are opened, so two endNode calls close them innermost
     * first: the first ends the inner column, the second ends the row.
     */
    static final Unit Content$lambda$1(ColumnScope componentHost, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            Modifier paddedModifier = PaddingKt.padding(ModifierHelper.fillMaxWidth(BaseModifier.empty, 1.0F), 0.0F, 6.0F, 1);
            Alignment.Vertical rowAlignment = LayoutAnchors.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SpacedArrangementKt.SpacedArrangement(12.0F, null), rowAlignment, composerScope, 54);
            int keyHash = Long.hashCode(composerScope.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerScope.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerScope, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composerScope.startReusableNode();
            if (composerScope.getInserting()) {
                composerScope.createNode(ComposableFactories.nodeFactory);
            } else {
                composerScope.useNode();
            }
            // The four setter functions are kept in locals because the nested column below applies
            // the same setters again.
            Function2 setPolicy = JsonParser.setPolicy;
            NodeUpdates.setNodeValue(composerScope, rowPolicy, setPolicy);
            Function2 setLocals = JsonParser.setLocals;
            NodeUpdates.setNodeValue(composerScope, currentCompositionLocalMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = JsonParser.setKeyHash;
            NodeUpdates.setNodeValue(composerScope, boxedKeyHash, setKeyHash);
            NodeUpdates.endBlock(composerScope);
            Function2 setModifier = JsonParser.setModifier;
            NodeUpdates.setNodeValue(composerScope, rowModifier, setModifier);
            // AppLogo is emitted as the row's first child, before the inner column is opened, so
            // it comes before the text block in the row's order.
            AppLogo.show(null, composerScope, 0, 1);
            // The inner column stacks its children from the top with no added spacing and aligns
            // them to start.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutAnchors.start, composerScope, 0);
            int columnKeyHash = Long.hashCode(composerScope.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerScope.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerScope, BaseModifier.empty);
            composerScope.startReusableNode();
            if (composerScope.getInserting()) {
                composerScope.createNode(ComposableFactories.nodeFactory);
            } else {
                composerScope.useNode();
            }
            NodeUpdates.setNodeValue(composerScope, columnPolicy, setPolicy);
            NodeUpdates.setNodeValue(composerScope, columnLocalMap, setLocals);
            // KeyHashHelper.setKeyHash takes the place of the separate setNodeValue and endBlock
            // pair that the outer row used for its key hash.
            KeyHashHelper.setKeyHash(columnKeyHash, composerScope, setKeyHash, composerScope);
            NodeUpdates.setNodeValue(composerScope, columnModifier, setModifier);
            CompositionLocal themeLocal = TypeLocals.typography;
            TextStyle headingStyle = ((Typography) composerScope.consume(themeLocal)).getHeadlineSmall();
            // The heading adds padding of 8 through its modifier argument and uses the
            // headlineSmall style. The caption after it uses the bodySmall style and the secondary
            // text colour.
            TextComposables.text("影院聚集 0.5.6", PaddingKt.padding(BaseModifier.empty, 0.0F, 8.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerScope, 48, 0, 131068);
            TextStyle captionStyle = ((Typography) composerScope.consume(themeLocal)).getBodySmall();
            TextComposables.text("好故事，随时继续 · 数据保存在本机", null, ((ColorPalette) composerScope.consume(ColorLocals.colors)).getSecondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerScope, 6, 0, 131066);
            composerScope.endNode();
            composerScope.endNode();
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 9 emits a back icon, with no size modifier, followed by a text.
     * DefaultActions$lambda$0, reached through case 12, emits exactly the same pair.
     */
    static final Unit ContentArea$lambda$4(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconKt.icon(NavIcons.back(), null, null, 0L, composerScope, 48, 12);
            TextComposables.text("返回", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through case 10. It emits one label with a null style.
     */
    static final Unit DefaultActions$lambda$2(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("本地文件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through case 11. It emits one label with a null style, in the same form as the other
     * single-label action bodies.
     */
    static final Unit DefaultActions$lambda$1(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("停止加载", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 12. Its icon and label are identical to ContentArea$lambda$4, so the two render the
     * same content.
     */
    static final Unit DefaultActions$lambda$0(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconKt.icon(NavIcons.back(), null, null, 0L, composerScope, 48, 12);
            TextComposables.text("返回", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 13 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$7(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("添加订阅", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$6(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("激活授权", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$5(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("联网验证", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16 emits a single label with a null style. The number in the string is part of the
     * fixed text, not a computed value.
     */
    static final Unit DefaultActions$lambda$4(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("开始 3 天试用", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 17 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$3(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("保存地址", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 18 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$14(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 19 emits a text in the labelLarge style and a chevron icon of size 16, the same layout
     * as DefaultScaffold$lambda$1$lambda$0.
     */
    static final Unit DefaultActions$lambda$15(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("全部记录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope.consume(TypeLocals.typography)).getLabelLarge(), composerScope, 6, 0, 131070);
            IconKt.icon(ChevronIcons.chevronRight(), null, ModifierHelper.size(BaseModifier.empty, 16.0F), 0L, composerScope, 432, 8);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 20 emits a single label with a null style.
     */
    static final Unit DefaultActions$lambda$12(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("恢复默认地址", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 21 emits a key icon of size 18, a spacer 8 wide, then a label. Because the row lays out
     * its children in sequence, the spacer sets the gap between icon and text.
     */
    static final Unit MainScreen$lambda$19(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconKt.icon(KeyIcons.key(), null, ModifierHelper.size(BaseModifier.empty, 18.0F), 0L, composerScope, 432, 8);
            BasicElements.spacer(composerScope, ModifierHelper.width(BaseModifier.empty, 8.0F));
            TextComposables.text("试用与软件授权", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 22 hands the whole body to MainScreenMessages.loadingMessage with one fixed message and
     * flag 6.
     */
    static final Unit LoadingContent$lambda$0(ColumnScope componentHost, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            MainScreenMessages.loadingMessage("正在加载频道…", composerScope, 6);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 23 emits a single label with a null style.
     */
    static final Unit DefaultScaffold$lambda$6$lambda$5(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 24 emits a single label with a null style.
     */
    static final Unit DefaultTopBar$lambda$1(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("切换片源", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 25 is the only body that writes shared static state. It reads the cached ImageVector,
     * builds and stores it when it is null, then shows it at size 18, followed by a spacer 6 wide
     * and a label. The layout matches MainScreen$lambda$19, but with a narrower gap.
     */
    static final Unit MainScreen$lambda$16(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, 1 & i)) {
            // Built once on first use, then cached.
            ImageVector imageVector = TravelExploreIconCache.travelExplore;
            // The cache is null only until the first build finishes. After the store below, later
            // calls go straight to the icon.
            if (imageVector == null) {
                // The builder is created first so that addPath below can attach the finished path
                // nodes to it.
                ImageVector.Builder imageVectorBuilder = ImageVectorBuilder.INSTANCE.invoke("Filled.TravelExplore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List emptyPath = VectorKt.emptyPath;
                Brush solidColor = SolidFillKt.SolidFill(ColorValue.black);
                // The path has three subpaths, each opened by moveTo and ended by close. These
                // coordinates are used only on the first build, because later calls reuse the
                // cached vector.
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(19.3F, 16.9F);
                pathBuilder.curveToRelative(0.4F, -0.7F, 0.7F, -1.5F, 0.7F, -2.4F);
                pathBuilder.curveToRelative(0.0F, -2.5F, -2.0F, -4.5F, -4.5F, -4.5F);
                pathBuilder.reflectiveCurveTo(11.0F, 12.0F, 11.0F, 14.5F);
                pathBuilder.reflectiveCurveToRelative(2.0F, 4.5F, 4.5F, 4.5F);
                pathBuilder.curveToRelative(0.9F, 0.0F, 1.7F, -0.3F, 2.4F, -0.7F);
                pathBuilder.lineToRelative(3.2F, 3.2F);
                pathBuilder.lineToRelative(1.4F, -1.4F);
                pathBuilder.lineTo(19.3F, 16.9F);
                pathBuilder.close();
                pathBuilder.moveTo(15.5F, 17.0F);
                pathBuilder.curveToRelative(-1.4F, 0.0F, -2.5F, -1.1F, -2.5F, -2.5F);
                pathBuilder.reflectiveCurveToRelative(1.1F, -2.5F, 2.5F, -2.5F);
                pathBuilder.reflectiveCurveToRelative(2.5F, 1.1F, 2.5F, 2.5F);
                pathBuilder.reflectiveCurveTo(16.9F, 17.0F, 15.5F, 17.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.curveTo(6.48F, 22.0F, 2.0F, 17.52F, 2.0F, 12.0F);
                pathBuilder.curveTo(2.0F, 6.48F, 6.48F, 2.0F, 12.0F, 2.0F);
                pathBuilder.curveToRelative(4.84F, 0.0F, 8.87F, 3.44F, 9.8F, 8.0F);
                pathBuilder.horizontalLineToRelative(-2.07F);
                pathBuilder.curveToRelative(-0.64F, -2.46F, -2.4F, -4.47F, -4.73F, -5.41F);
                pathBuilder.verticalLineTo(5.0F);
                pathBuilder.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.horizontalLineTo(8.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(3.0F);
                pathBuilder.horizontalLineTo(9.0F);
                pathBuilder.lineToRelative(-4.79F, -4.79F);
                pathBuilder.curveTo(4.08F, 10.79F, 4.0F, 11.38F, 4.0F, 12.0F);
                pathBuilder.curveTo(4.0F, 16.41F, 7.59F, 20.0F, 12.0F, 20.0F);
                pathBuilder.close();
                // The path nodes are added with a solid black fill. The vector is stored in the
                // cache only after build returns, so the cache holds either null or a finished
                // vector.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                imageVector = imageVectorBuilder.build();
                TravelExploreIconCache.travelExplore = imageVector;
            }
            // The icon uses either the cached vector or the one just built. Its size of 18 matches
            // the key icon in MainScreen$lambda$19.
            IconKt.icon(imageVector, null, ModifierHelper.size(BaseModifier.empty, 18.0F), 0L, composerScope, 432, 8);
            BasicElements.spacer(composerScope, ModifierHelper.width(BaseModifier.empty, 6.0F));
            TextComposables.text("搜索全部片源", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 26 emits a single label with a null style.
     */
    static final Unit MainScreen$lambda$14(RowScope actionScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextComposables.text("换源搜同名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerScope, 6, 0, 262142);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 27, the LazyItemScope overload. It shows a LinearIndicator that is full width and 2
     * high, coloured with the palette's overlay colour.
     */
    static final Unit Content$lambda$1(LazyItemScope contentScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            LinearIndicator.show(ModifierHelper.height(ModifierHelper.fillMaxWidth(BaseModifier.empty, 1.0F), 2.0F), 0L, ((ColorPalette) composerScope.consume(ColorLocals.colors)).getOverlay(), 0, 0.0F, composerScope, 6, 26);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 28 emits a two-line message through MainScreenMessages.emptyMessage with flag 54.
     */
    static final Unit FilteredList$lambda$5(LazyItemScope contentScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            MainScreenMessages.emptyMessage("未找到影片", "试试其他关键词", composerScope, 54);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Default body, used for index 29 and for any unlisted index. It makes the same emptyMessage
     * call with flag 54 as FilteredList$lambda$5, with different strings.
     */
    static final Unit NoSourceSelected$lambda$4(LazyItemScope contentScope, Composer composerScope, int i) {
        if (composerScope.shouldExecute((i & 0x11) != 16, i & 1)) {
            MainScreenMessages.emptyMessage("这里还没有影片", "试试选择分类、搜索关键词，或切换片源", composerScope, 54);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
