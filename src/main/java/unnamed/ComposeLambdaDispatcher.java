/*
 * Packs thirty two-argument lambda bodies into one Function2 and picks the body by the mode fixed
 * at construction; modes 0 to 28 have their own case, and any other value runs the default
 * close-icon body. Modes 0 to 6 take a LayoutNode and set one property on its holder View, modes 7
 * and 8 build colon-joined strings, and modes 10 and 11 are join steps for text folds. Mode 9
 * calls Placeholders.render with the Composer alone. Modes 12 onward receive a Composer and a
 * changed-flag int, then either emit a label or icon or skip their group. The only state this code
 * keeps is the mode and the static close icon cached by the default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.View;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import cc.cinema.core.Video;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is a fixed-behaviour lambda: mode never changes after construction, so one object
 * can be handed to a Compose API and invoked many times with the same body. Arguments arrive as
 * Object and every case casts them, so a caller passing the wrong pair for the mode gets a
 * ClassCastException, or a NullPointerException when a null Integer is unboxed.
 */
public final class ComposeLambdaDispatcher implements Function2<Object, Object, Object> {
    // Index of the lambda body that invoke() runs.
    public final int mode;

    /**
     * Whatever int is passed, this constructor yields the mode-9 body; the int only gives it a
     * signature distinct from the two-argument constructor below.
     */
    public ComposeLambdaDispatcher(int ignored) {
        this.mode = 9;
    }

    /**
     * Dispatches on mode alone; first and second carry meaning only for the chosen case, and the
     * result is Unit for side-effect bodies, a String for the key builders and mode 10, and the
     * StringBuilder itself in mode 11.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Read once before the switch and used as the base of the sized modifiers in cases 17, 26,
        // 28 and the default branch.
        Modifier emptyModifier = UiModifierCompanion.instance;
        switch (this.mode) {
            case 0: {
                LayoutNode node = (LayoutNode) first;
                Modifier modifier = (Modifier) second;
                // Modes 0 to 6 share one shape: ComposeViews.holderOf resolves the View attached
                // to the node in the first argument, and the second argument is pushed onto that
                // view.
                ComposeViews.holderOf(node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutNode node = (LayoutNode) first;
                Density density = (Density) second;
                ComposeViews.holderOf(node).setDensity(density);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode node = (LayoutNode) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                ComposeViews.holderOf(node).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNode node = (LayoutNode) first;
                SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) second;
                ComposeViews.holderOf(node).setSavedStateRegistryOwner(savedStateOwner);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutNode node = (LayoutNode) first;
                LayoutDirection direction = (LayoutDirection) second;
                View view = ComposeViews.holderOf(node);
                // Maps the Compose enum ordinal to the Android View constant: ordinal 0 (Ltr)
                // keeps 0, View.LAYOUT_DIRECTION_LTR, and ordinal 1 (Rtl) becomes 1,
                // View.LAYOUT_DIRECTION_RTL. Any other ordinal goes to WhenErrors.noBranchMatched,
                // and setLayoutDirection is never called.
                int layoutDirection = 0;
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    layoutDirection = 1;
                }
                view.setLayoutDirection(layoutDirection);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutNode node = (LayoutNode) first;
                Function1 function1 = (Function1) second;
                ComposeViews.holderOf(node).setUpdateBlock(function1);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode node = (LayoutNode) first;
                Function1 function1 = (Function1) second;
                ComposeViews.holderOf(node).setReleaseBlock(function1);
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue = (Integer) first;
                SearchResultItem key = (SearchResultItem) second;
                // Joins position, source id and video id with colons; for example 3 with source id
                // "a" and video id "b" gives "3:a:b", so the same video from two sources yields
                // distinct strings.
                return intValue + ":" + key.getSource().getId() + ":" + key.getVideo().getId();
            }
            case 8: {
                int position = (Integer) first;
                Video video = (Video) second;
                // Same pattern without a source: position 4 and video id "x" give "4:x".
                return position + ":" + video.getId();
            }
            case 9: {
                Composer composer = (Composer) first;
                // The second argument is ignored here; only the composer is used, with the flag
                // value computed by ComposeHelpers.changedFlags(1).
                Placeholders.render(ComposeHelpers.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                String acc = (String) first;
                CoroutineContext.Element el = (CoroutineContext.Element) second;
                // Fold step over coroutine context elements: an empty accumulator returns the
                // element's text alone, otherwise a comma separator is added, so folding A and
                // then B from "" gives "A" and then "A, B".
                return acc.length() == 0 ? el.toString() : acc + ", " + el;
            }
            case 11: {
                StringBuilder builder = (StringBuilder) first;
                Object browserScopeGroup = second;
                // The separator is skipped while the builder holds at most one character, which
                // suits a builder started with a single opening character: "[" plus x gives "[x",
                // then "[x" plus y gives "[x, y". An empty builder also gets no separator.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(browserScopeGroup);
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // In every composable body below, the first shouldExecute argument is false only
                // when the low two bits of changed equal 2; changed 2 gives false, while 0, 1 or 3
                // give true. Bit 0 is passed as the second argument. When execution is declined,
                // skipToGroupEnd skips the group's content. Modes 12 and 13 emit nothing even when
                // they do execute.
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The text-label bodies (modes 14, 16, 18 to 21 and 23) pass the same fixed
                    // argument list and differ only in the string; 6 and 262142 go to Labels.label
                    // unchanged.
                    Labels.label("\u7b5b\u9009\u7247\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Icon bodies pass the icon, an optional content description, an optional
                    // modifier and tint, then two ints. Across the cases the last int is 12 with
                    // neither modifier nor tint, 8 with only a modifier, 4 with only a tint and 0
                    // with both; the middle int is 48 without a modifier and 432 with one.
                    IconViews.show(ComposeViews.backIcon(), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("\u8ba2\u9605\u5730\u5740", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // 19.0F sizes the icon through the shared empty modifier; the default branch
                    // uses the same size.
                    IconViews.show(SearchIcons.clearHistory(), "\u6e05\u7a7a\u641c\u7d22\u8bb0\u5f55", SizeModifiers.size(emptyModifier, 19.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("\u8d2d\u4e70\u7684\u6fc0\u6d3b\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("\u6388\u6743\u670d\u52a1\u5668\u8bbe\u7f6e", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("\u670d\u52a1\u5668\u5730\u5740", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("http://IP:\u7aef\u53e3", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    IconViews.show(RefreshIcons.refresh(), "\u5237\u65b0\u76f4\u64ad", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Labels.label("\u641c\u7d22\u9891\u9053", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    IconViews.show(ActionIcons.search(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The tint comes from the palette composition local through composer.consume,
                    // so it follows whatever ColorPalette is provided above this point in the
                    // tree.
                    IconViews.show(ComposeHelpers.checkIcon(), null, null, ((ColorPalette) composer.consume(PaletteLocals.current)).getPrimary(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    IconViews.show(RefreshIcons.refresh(), "\u5237\u65b0", SizeModifiers.size(emptyModifier, 20.0F), ((ColorPalette) composer.consume(PaletteLocals.current)).getSecondaryText(), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Unlike the other labels, this one passes a text style, bodyMedium from the
                    // Typography composition local, and its mask is 131070, which is 262142 with
                    // the 131072 bit cleared.
                    Labels.label("\u641c\u7d22\u5f71\u7247\u3001\u5267\u96c6\u2026", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(TextStyleLocals.current)).getBodyMedium(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    IconViews.show(ActionIcons.search(), null, SizeModifiers.size(emptyModifier, 21.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Any mode above 28 lands here, negative values included.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Build the close icon once and cache it.
                    ImageVector closeIcon = IconCache.closeIcon;
                    // Once the field is set, every later composition of this mode reads it and the
                    // builder below does not run again.
                    if (closeIcon == null) {
                        // The size and the viewport are both 24 by 24, so the path coordinates are
                        // in the same units as the icon size.
                        ImageVector.Builder builder = VectorIconBuilder.INSTANCE.invoke("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = VectorDefaults.emptyPath;
                        Brush fill = SolidFillKt.SolidFill(ColorValues.black);
                        PathBuilder path = new PathBuilder();
                        // The twelve points trace the outline of an X in the 24-unit box. Each arm
                        // is a band offset 1.41 from the diagonal, and the arms meet around the
                        // centre (12, 12): from (19, 6.41) to (17.59, 5) is the top-right tip, and
                        // (12, 10.59) is the notch above the centre. close() joins the last point
                        // back to the first.
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.close();
                        // The path nodes get a solid black fill before build() produces the
                        // ImageVector that is then cached.
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        closeIcon = builder.build();
                        IconCache.closeIcon = closeIcon;
                    }
                    IconViews.show(closeIcon, "\u6e05\u7a7a\u5173\u952e\u8bcd", SizeModifiers.size(emptyModifier, 19.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte parameter only separates this constructor from the one-int constructor. Mode is
     * stored as given, so values 0 to 28 pick a case and any other value falls to the default
     * close-icon body.
     */
    public ComposeLambdaDispatcher(int mode, byte marker) {
        this.mode = mode;
    }
}
