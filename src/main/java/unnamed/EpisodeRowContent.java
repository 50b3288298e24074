/*
 * Composable lambda that draws one episode cell: a centered box with a minimum height of 48 and
 * padding of 6 and 10, holding the name of the episode at index in the play line. A selected cell
 * shows bold text in the palette's primary color, and any other cell shows normal-weight text in
 * the on-surface color. The whole body is skipped when the changed flags and the composer allow
 * it.
 */
package unnamed;

import cc.cinema.core.Episode;
import cc.cinema.core.PlayLine;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeRowContent implements Function2<Composer, Integer, Unit> {
    public final PlayLine playLine;
    public final int index;
    public final boolean selected;

    public EpisodeRowContent(PlayLine playLine, int index, boolean selected) {
        this.playLine = playLine;
        this.index = index;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        int changed2 = changed.intValue();
        // The body runs unless the two low bits of changed equal 2 and the composer permits
        // skipping.
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            // 居中的盒子节点，承载剧集名文本
            Modifier modifier = Paddings.padding(SizeModifiers.heightIn(BaseModifier.EMPTY, 48.0F, 0.0F, 2), 6.0F, 10.0F);
            MeasurePolicy policy = BoxLayout.measurePolicy(NodeDefaults.CENTER, false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they can be set on it afterwards.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier);
            composer2.startReusableNode();
            // A new layout node is created while inserting. On recomposition the existing node is
            // reused.
            if (composer2.getInserting()) {
                composer2.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, policy, NodeDefaults.SET_MEASURE_POLICY);
            NodeUpdater.set(composer2, locals, NodeDefaults.SET_LOCALS);
            NodeUpdater.set(composer2, keyHash, NodeDefaults.SET_KEY_HASH);
            NodeUpdater.commit(composer2);
            NodeUpdater.set(composer2, materialized, NodeDefaults.SET_MODIFIER);
            // index must be a valid position in the play line's episode list.
            String text = ((Episode) this.playLine.getEpisodes().get(this.index)).getName();
            TextStyle textStyle = ((Typography) composer2.consume(TypeLocals.typography)).getBodyMedium();
            FontWeight by = this.selected ? Weights.bold : Weights.normal;
            long color;
            if (this.selected) {
                // The two branches use distinct replace-group keys so the composer keeps their
                // slots apart.
                composer2.startReplaceGroup(-1867346741);
                color = ((ColorPalette) composer2.consume(ColorLocals.colors)).getPrimary();
            } else {
                composer2.startReplaceGroup(-1867345491);
                color = ((ColorPalette) composer2.consume(ColorLocals.colors)).getOnSurface();
            }
            composer2.endReplaceGroup();
            TextComposables.text(text, null, color, 0L, by, 0L, new TextAlignSpec(3), 0L, 2, false, 2, 0, textStyle, composer2, 0, 24960, 109498);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
