/*
 * Composable lambda that receives an inner composable block and hands it, together with every
 * stored field, to OutlinedDecorationBox.Content. The stored fields are the title, two flags, a
 * visual transformation, an interaction source, three composable slots, text-field colors and
 * padding values. Before deciding whether to skip, it works out whether the block changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerOverlayContent implements Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final VisualTransformation colors;
    public final InteractionSource shape;
    public final Function2<? super Composer, ? super Integer, Unit> onClick;
    public final Function2<? super Composer, ? super Integer, Unit> onLongClick;
    public final Function2<? super Composer, ? super Integer, Unit> content;
    public final TextFieldColors typography;
    public final PaddingValues modifier;

    public PlayerOverlayContent(String title, boolean selected, boolean enabled, VisualTransformation colors, InteractionSource shape, Function2<? super Composer, ? super Integer, Unit> onClick, Function2<? super Composer, ? super Integer, Unit> onLongClick, Function2<? super Composer, ? super Integer, Unit> content, TextFieldColors typography, PaddingValues modifier) {
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.typography = typography;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Function2<? super Composer, ? super Integer, Unit> block, Composer composer, Integer changed) {
        Function2<? super Composer, ? super Integer, Unit> block2 = block;
        Composer composer2 = composer;
        int changed2 = changed.intValue();
        // When bits 1 and 2 of changed do not already tell, the block is compared with its last
        // value: 4 marks it changed and 2 marks it unchanged.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changed(block2) ? 4 : 2;
        }
        // The body runs unless the flags under mask 19 equal 18, as they do for an unchanged block
        // (2) plus 16.
        if (composer2.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            // Shifting left by 3 and masking with 112 moves the block's change bits into the
            // callee's second-parameter slot; for example, 4 becomes 32.
            OutlinedDecorationBox.INSTANCE.Content(this.title, block2, this.selected, this.enabled, this.colors, this.shape, this.onClick, this.onLongClick, this.content, this.typography, this.modifier, null, null, composer2, (changed2 << 3) & 112);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
