/*
 * Captures the arguments of one of three composable calls so that invoking it with a Composer
 * replays that call. Kind 0 forwards to ListComposables.ItemList, kind 1 to
 * SharedComposables.ItemGrid, and any other kind to MaterialSupport.Button. The constructor used
 * fixes kind, and the untyped fields are shared between kinds with different meanings, so each
 * invoke branch casts them back and reorders them into the callee's parameter order. changedFlags
 * is always forwarded with bit 0 set and passed through ChangedFlags.update. The second invoke
 * argument is ignored, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallAdapter implements Function2 {
    // selects which composable the stored arguments are forwarded to
    public final int kind;
    /**
     * List or grid source for kinds 0 and 1. For kind 2 it holds the button's click callback as a
     * Function0.
     */
    public final Object source;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * For kind 2, style holds the Shape, actions the ButtonColors, layout the ButtonElevation and
     * decoration the BorderStroke. For kinds 0 and 1 they are passed through uncast.
     */
    public final Object style;
    public final Object actions;
    public final Object layout;
    public final Object decoration;
    public final PaddingValues padding;
    /**
     * Typed as Function so that it can hold the Function1 used by kinds 0 and 1 as well as the
     * Function3 button content used by kind 2.
     */
    public final Function block;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Builds a kind 0 adapter. Its parameter types match the kind 1 constructor except for where
     * the boolean sits, and that position alone selects the overload.
     */
    public ComposableCallAdapter(Modifier modifier, Object source, PaddingValues padding, Object style, Object actions,
            Object layout, boolean enabled, Object decoration, Function1 block, int changedFlags, int extraFlags) {
        kind = 0;
        this.modifier = modifier;
        this.source = source;
        this.padding = padding;
        this.style = style;
        this.actions = actions;
        this.layout = layout;
        this.enabled = enabled;
        this.decoration = decoration;
        this.block = block;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Object source = (Object) this.source;
                    Object style = (Object) this.style;
                    Object actions = (Object) this.actions;
                    Object layout = (Object) this.layout;
                    Object decoration = (Object) this.decoration;
                    Function1 block = (Function1) this.block;
                    Composer composer = (Composer) obj;
                    // The flags come first here and the composer sits between layout and source,
                    // so the callee's order differs from the field order. extraFlags is passed
                    // unchanged.
                    ListComposables.ItemList(ChangedFlags.update(changedFlags | 1), extraFlags, actions, style, layout, composer, source,
                            this.modifier, decoration, padding, block, enabled);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Object source = (Object) this.source;
                    Object layout = (Object) this.layout;
                    Object decoration = (Object) this.decoration;
                    Object actions = (Object) this.actions;
                    Object style = (Object) this.style;
                    Function1 block = (Function1) this.block;
                    Composer composer = (Composer) obj;
                    // Unlike kind 0, extraFlags is also run through ChangedFlags.update before
                    // being forwarded.
                    SharedComposables.ItemGrid(ChangedFlags.update(changedFlags | 1), ChangedFlags.update(extraFlags), actions, style, layout,
                            composer, source, this.modifier, decoration, padding, block, enabled);
                    return Unit.INSTANCE;
                }
            // Only the third constructor stores kind 2, so these casts match the types that
            // constructor accepted.
            default:
                {
                    Function0 onClick = (Function0) this.source;
                    Shape shape = (Shape) this.style;
                    ButtonColors colors = (ButtonColors) this.actions;
                    ButtonElevation elevation = (ButtonElevation) this.layout;
                    BorderStroke border = (BorderStroke) this.decoration;
                    Function3 content = (Function3) this.block;
                    Composer composer = (Composer) obj;
                    int changed = ChangedFlags.update(changedFlags | 1);
                    MaterialSupport.Button(onClick, this.modifier, enabled, shape, colors, elevation, border, padding, content, composer,
                            changed, extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 1 adapter that forwards to ItemGrid.
     */
    public ComposableCallAdapter(Modifier modifier, Object source, PaddingValues padding, Object layout, boolean enabled,
            Object decoration, Object actions, Object style, Function1 block, int changedFlags, int extraFlags) {
        kind = 1;
        this.modifier = modifier;
        this.source = source;
        this.padding = padding;
        this.layout = layout;
        this.enabled = enabled;
        this.decoration = decoration;
        this.actions = actions;
        this.style = style;
        this.block = block;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds a kind 2 adapter. The typed parameters are stored in the shared fields that the
     * default branch casts back.
     */
    public ComposableCallAdapter(Function0 source, Modifier modifier, boolean enabled, Shape style, ButtonColors actions,
            ButtonElevation layout, BorderStroke decoration, PaddingValues padding, Function3 block, int changedFlags, int extraFlags) {
        kind = 2;
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.actions = actions;
        this.layout = layout;
        this.decoration = decoration;
        this.padding = padding;
        this.block = block;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
