package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes one of three composables with the arguments captured at call time. The constructor
 * used fixes kind: 0 forwards to ItemList, 1 to ItemGrid and 2 to Button. The Object fields are
 * cast back to the types that constructor took, so a kind must never be paired with another
 * constructor's fields.
 */
public final class ComposableCallAdapter implements Function2 {
    // selects which composable the stored arguments are forwarded to
    public final int kind;
    public final Object source;
    public final UiModifier modifier;
    public final boolean enabled;
    public final Object style;
    public final Object actions;
    public final Object layout;
    public final Object decoration;
    public final PaddingSpec padding;
    public final Function block;
    public final int changedFlags;
    public final int extraFlags;

    public ComposableCallAdapter(UiModifier modifier, ItemSource source, PaddingSpec padding, ItemStyle style, ItemActions actions,
            ItemLayout layout, boolean enabled, ItemScroll decoration, Function1 block, int changedFlags, int extraFlags) {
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
                    ItemSource source = (ItemSource) this.source;
                    ItemStyle style = (ItemStyle) this.style;
                    ItemActions actions = (ItemActions) this.actions;
                    ItemLayout layout = (ItemLayout) this.layout;
                    ItemScroll decoration = (ItemScroll) this.decoration;
                    Function1 block = (Function1) this.block;
                    Composer composer = (Composer) obj;
                    // Every kind sets bit 0 of changedFlags before ChangedFlags.update. Here
                    // extraFlags passes through unchanged.
                    ListComposables.ItemList(ChangedFlags.update(changedFlags | 1), extraFlags, actions, style, layout, composer, source,
                            this.modifier, decoration, padding, block, enabled);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemSource source = (ItemSource) this.source;
                    ItemLayout layout = (ItemLayout) this.layout;
                    ItemScroll decoration = (ItemScroll) this.decoration;
                    ItemActions actions = (ItemActions) this.actions;
                    ItemStyle style = (ItemStyle) this.style;
                    Function1 block = (Function1) this.block;
                    Composer composer = (Composer) obj;
                    // Unlike kind 0, extraFlags also goes through ChangedFlags.update.
                    SharedComposables.ItemGrid(ChangedFlags.update(changedFlags | 1), ChangedFlags.update(extraFlags), actions, style, layout,
                            composer, source, this.modifier, decoration, padding, block, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 2 reuses the generic fields: source holds the click callback, style the
                    // shape, actions the colors, layout the elevation and decoration the border.
                    Function0 onClick = (Function0) this.source;
                    ButtonShape shape = (ButtonShape) this.style;
                    ButtonColorsSpec colors = (ButtonColorsSpec) this.actions;
                    ButtonElevationSpec elevation = (ButtonElevationSpec) this.layout;
                    BorderSpec border = (BorderSpec) this.decoration;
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
     * Same types as the kind-0 constructor in a different parameter order. The order alone selects
     * this overload and therefore kind 1.
     */
    public ComposableCallAdapter(UiModifier modifier, ItemSource source, PaddingSpec padding, ItemLayout layout, boolean enabled,
            ItemScroll decoration, ItemActions actions, ItemStyle style, Function1 block, int changedFlags, int extraFlags) {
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
     * Button arguments, stored in the generic fields as the kind-2 branch reads them back.
     */
    public ComposableCallAdapter(Function0 source, UiModifier modifier, boolean enabled, ButtonShape style, ButtonColorsSpec actions,
            ButtonElevationSpec layout, BorderSpec decoration, PaddingSpec padding, Function3 block, int changedFlags, int extraFlags) {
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
