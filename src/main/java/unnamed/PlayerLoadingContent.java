/*
 * Builds the player screen body as a Compose function. With kind 0 it emits a box layout node on a
 * background color: the video surface when the player is ready and, unless compact, gesture
 * layers, an error card or loading column, a seek label, the animated controls, an unlock button
 * and a side or bottom detail sheet. Any other kind rebuilds a kind 0 instance from the same
 * fields and runs it with the content color local set to ColorSupport.LIGHT. The MutableState
 * holders are shared with the gesture handlers and child lambdas, which read them and may change
 * them. Each layout node is emitted in a fixed order: start, create or reuse, set measure policy,
 * locals, key hash and modifier, then children, then endNode.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerLoadingContent implements Function2 {
    // 0: player box content, otherwise: the same content wrapped in a content color provider
    public final int kind;
    /**
     * The caller's modifier. The background is appended after it on the outer box.
     */
    public final Modifier modifier;
    public final PlayerViewModel viewModel;
    /**
     * When true, only the box and the video surface are composed, with no gestures, overlays,
     * controls or sheets.
     */
    public final boolean isCompact;
    /**
     * Holds a Boolean. When true it hides the error card and the controls and shows the unlock
     * button instead.
     */
    public final MutableState locked;
    /**
     * Holds a PlaybackUiState. Its playerReady, errorMessage and buffering fields are read here.
     */
    public final MutableState uiState;
    public final ScreenState state;
    /**
     * currentValue() is read during composition as a pointer-input key, so a new value restarts
     * those gesture handlers.
     */
    public final LongValueState durationSource;
    public final MutableState expanded;
    public final PointerCallback onPlayerTap;
    /**
     * Holds a Long or null. A non-null value shows the seek label with that value.
     */
    public final MutableState seekPreview;
    /**
     * Holds a Boolean. With a non-null detail it shows the side sheet in fullscreen or the bottom
     * sheet otherwise.
     */
    public final MutableState panelVisible;
    public final LongValueState position;
    public final MutableState pickerVisible;
    public final MutableState menuVisible;
    public final Function0 onRetry;

    /**
     * kind is the last parameter. The default branch passes 0 here to build the content it wraps.
     */
    public PlayerLoadingContent(Modifier modifier, PlayerViewModel viewModel, boolean isCompact, MutableState locked,
            MutableState uiState, ScreenState state, LongValueState durationSource, MutableState expanded,
            PointerCallback onPlayerTap, MutableState seekPreview, MutableState panelVisible,
            LongValueState position, MutableState pickerVisible, MutableState menuVisible,
            Function0 onRetry, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isCompact = isCompact;
        this.locked = locked;
        this.uiState = uiState;
        this.state = state;
        this.durationSource = durationSource;
        this.expanded = expanded;
        this.onPlayerTap = onPlayerTap;
        this.seekPreview = seekPreview;
        this.panelVisible = panelVisible;
        this.position = position;
        this.pickerVisible = pickerVisible;
        this.menuVisible = menuVisible;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Stays false and is used only as the value the default branch picks when the low two bits
        // of changedFlags equal 2.
        boolean alwaysFalse = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    Alignment sideAlignment = LayoutSupport.sideAlignment;
                    Alignment contentAlignment = LayoutSupport.centerAlignment;
                    // The body runs when the low two bits of changedFlags are not 2, or when the
                    // composer cannot skip. Otherwise skipToGroupEnd keeps the previous output.
                    // Bit 0 is passed as the second argument.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        long backgroundColor = ComposeUtils.color(4278915085L);
                        Shape rectangle = ModifierSupport.rectangleShape;
                        Modifier modifier = MaterialSupport.background(this.modifier, backgroundColor, rectangle);
                        MeasurePolicy measurePolicy = BoxSupport.boxMeasurePolicy(LayoutSupport.boxAlignment, false);
                        // The 64-bit composite key hash is folded to an int with Long.hashCode
                        // before it is set on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
                        // Opens the outer box node. It stays open until the final endNode, so
                        // everything composed below becomes its child.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeFactory = NodeFactories.layoutNode;
                        // On first composition a new layout node is created from the factory. On
                        // later passes the node already in this slot is reused.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutSupport.setMeasurePolicy;
                        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = LayoutSupport.setLocalMap;
                        NodeUpdater.set(composer, currentLocalMap, setLocalMap);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = LayoutSupport.setKeyHash;
                        NodeUpdater.set(composer, keyHash, setKeyHash);
                        // Called right after the key hash is set and before the modifier, which
                        // keeps the same order as the column node below.
                        NodeUpdater.finishKeyHash(composer);
                        Function2 setModifier = LayoutSupport.setModifier;
                        NodeUpdater.set(composer, materializedModifier, setModifier);
                        LayoutSupport boxScope = LayoutSupport.boxScope;
                        MutableState uiState = this.uiState;
                        boolean playerReady = ((PlaybackUiState) uiState.getValue()).playerReady;
                        PlayerViewModel viewModel = this.viewModel;
                        if (playerReady) {
                            // Each branch opens a group with its own key, even the empty one, so
                            // the single endReplaceGroup after them stays balanced and the surface
                            // keeps a distinct slot.
                            composer.startReplaceGroup(-1472160527);
                            MainScreenComponents.PlayerSurface(viewModel, SizeModifiers.fillSize, false, composer, 432);
                        } else {
                            composer.startReplaceGroup(1607719659);
                        }
                        composer.endReplaceGroup();
                        if (!this.isCompact) {
                            composer.startReplaceGroup(1608153690);
                            Modifier fillModifier = SizeModifiers.fillSize;
                            MutableState locked = this.locked;
                            Boolean isLocked = (Boolean) locked.getValue();
                            LongValueState durationSource = this.durationSource;
                            Long duration = durationSource.currentValue();
                            // The tap handler is rebuilt when locked, uiState or the view model
                            // instance changes, or on first composition (EMPTY sentinel). expanded
                            // and onPlayerTap are captured but are not keys.
                            boolean changed1 = composer.changed(locked) | composer.changed(uiState) | composer.changedInstance(viewModel);
                            // Remembered values are matched by position in the slot table, so this
                            // read and the seek handler read below must keep their order.
                            Object tapHandler = composer.rememberedValue();
                            MutableState expanded = this.expanded;
                            PointerCallback onPlayerTap = this.onPlayerTap;
                            Object composableEmpty = ComposerConstants.EMPTY;
                            if (changed1 || tapHandler == composableEmpty) {
                                tapHandler = new TapGestureHandler(viewModel, locked, uiState, expanded, onPlayerTap);
                                composer.updateRememberedValue(tapHandler);
                            }
                            PointerInputEventHandler tapCallback = (PointerInputEventHandler) tapHandler;
                            PointerInputMarker marker = PointerInputSupport.marker;
                            // The current locked and duration values key this pointer input, so a
                            // change to either restarts its gesture handling.
                            Modifier tapModifier = fillModifier.then(new PointerInputElement(isLocked, duration, null, tapCallback, 4));
                            // Keys for the second pointer input are the values read now (locked,
                            // current duration, playerReady), not the state objects.
                            Object[] keys = new Object[3];
                            keys[0] = (Boolean) locked.getValue();
                            keys[1] = durationSource.currentValue();
                            keys[2] = ((PlaybackUiState) uiState.getValue()).playerReady;
                            // Same keys as the tap handler. seekPreview, durationSource, expanded
                            // and onPlayerTap are captured but do not rebuild it.
                            boolean changed2 = composer.changedInstance(viewModel) | composer.changed(locked) | composer.changed(uiState);
                            // The second remembered slot in this group. It holds the seek handler
                            // built from the same view model and state holders as the tap handler.
                            Object seekHandler = composer.rememberedValue();
                            MutableState seekPreview = this.seekPreview;
                            if (changed2 || seekHandler == composableEmpty) {
                                seekHandler = new SeekGestureHandler(viewModel, seekPreview, locked, uiState, durationSource, expanded, onPlayerTap);
                                composer.updateRememberedValue(seekHandler);
                            }
                            PointerInputEventHandler seekCallback = (PointerInputEventHandler) seekHandler;
                            // The Box has no content. It only stacks the tap pointer input and
                            // then the seek pointer input over the full area.
                            BoxSupport.Box(tapModifier.then(new PointerInputElement(null, null, keys, seekCallback, 3)), composer, 0);
                            ScreenState state = this.state;
                            // May be null. Every use below checks it before reading its fields.
                            DetailInfo detail = state.detail;
                            boolean isFullscreen = state.fullscreen;
                            String errorMessage;
                            // A non-null message on the detail wins and the UI state's message is
                            // the fallback. If both are null, errorMessage stays null.
                            if (detail == null || (errorMessage = detail.errorMessage) == null) {
                                errorMessage = ((PlaybackUiState) uiState.getValue()).errorMessage;
                            }
                            MutableState panelVisible = this.panelVisible;
                            Modifier emptyModifier = ModifierCompanion.INSTANCE;
                            // The error card wins over the loading column. For example, a non-null
                            // errorMessage with locked false shows the card even while buffering,
                            // and with locked true neither the card nor the loader shows.
                            if (errorMessage != null && !(Boolean) locked.getValue()) {
                                composer.startReplaceGroup(1609046831);
                                Modifier imageModifier = ModifierSupport.padding(
                                        SizeModifiers.widthIn(boxScope.align(emptyModifier, contentAlignment), 0.0F, 380.0F, 1), 20.0F, 0.0F, 2);
                                long cardColor = ColorSupport.withAlpha(0.96F, ComposeUtils.color(4279771419L));
                                RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
                                ComposableLambda cardContent = ComposeUtils.rememberLambda(275116127,
                                        new ErrorCardContent(errorMessage, state, viewModel, panelVisible), composer);
                                SurfaceSupport.Surface(imageModifier, shape, cardColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12583296, 120);
                                composer.endReplaceGroup();
                            } else {
                                // && binds tighter than ||, so this is resolvingUrl or
                                // loadingVideo on a non-null detail, or buffering on its own. For
                                // example, a null detail with buffering true still shows the
                                // loader.
                                if (detail != null && detail.resolvingUrl || detail != null && detail.loadingVideo
                                        || ((PlaybackUiState) uiState.getValue()).buffering) {
                                    composer.startReplaceGroup(1610137070);
                                    Modifier loadingModifier = boxScope.align(emptyModifier, contentAlignment);
                                    Alignment.Horizontal columnAlignment = LayoutSupport.centerHorizontally;
                                    // Children are spaced 12 apart and centered horizontally. The
                                    // column reuses the node factory and setters taken for the
                                    // outer box.
                                    MeasurePolicy columnPolicy = ColumnSupport.columnMeasurePolicy(
                                            SpacedArrangementKt.SpacedArrangement(12.0F, SpacingAlignmentKt.SpacingAlignment(9)), columnAlignment, composer, 54);
                                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier columnModifierApplied = ModifierMaterializer.materialize(composer, loadingModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                                    NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                                    // Sets the key hash through a helper, where the outer box used
                                    // NodeUpdater calls directly.
                                    ComposeHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(composer, columnModifierApplied, setModifier);
                                    // A spinner 28 in size with a stroke width of 2.
                                    ProgressIndicatorSupport.CircularProgress(SizeModifiers.size(emptyModifier, 28.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                                    // loadingVideo is checked first, so with both flags true the
                                    // first text shows. The third text covers the buffering-only
                                    // case.
                                    String message = detail != null && detail.loadingVideo ? "正在加载影片…"
                                            : detail != null && detail.resolvingUrl
                                            ? "正在获取播放地址…"
                                            : "正在缓冲…";
                                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).getBodyMedium();
                                    // The text uses ColorSupport.LIGHT at 0.8 alpha with the
                                    // body-medium style from the theme's typography.
                                    TextSupport.Text(message, null, ColorSupport.withAlpha(0.8F, ColorSupport.LIGHT), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            textStyle, composer, 384, 0, 131066);
                                    // Closes the column node opened above.
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1610595467);
                                    composer.endReplaceGroup();
                                }
                            }
                            // The Long is widened to Number and unboxed again below. A null value
                            // leaves an empty group.
                            Number seekPosition = (Long) seekPreview.getValue();
                            if (seekPosition == null) {
                                composer.startReplaceGroup(1610626342);
                            } else {
                                composer.startReplaceGroup(1610626343);
                                long clampedMs = seekPosition.longValue();
                                Modifier loadingOverlayModifier = boxScope.align(emptyModifier, contentAlignment);
                                long translucentBackground = ColorSupport.withAlpha(0.8F, ColorSupport.DARK);
                                // The label surface is centered, rounded by 12, on
                                // ColorSupport.DARK at 0.8 alpha, and its content formats the seek
                                // value.
                                SurfaceSupport.Surface(loadingOverlayModifier, RoundedShapes.rounded(12.0F), translucentBackground, 0L, 0.0F, 0.0F, null,
                                        ComposeUtils.rememberLambda(-1446978981, new SeekLabelContent(clampedMs), composer), composer, 12583296, 120);
                                Unit u = Unit.INSTANCE;
                            }
                            composer.endReplaceGroup();
                            // Controls fade in only while expanded and not locked.
                            boolean showControls = (Boolean) expanded.getValue() && !(Boolean) locked.getValue();
                            EnterTransition enterTransition = Transitions.fadeIn(null, 3);
                            ExitTransition exitTransition = Transitions.fadeOut(null, 3);
                            // The panel receives the same resolved errorMessage as the card, plus
                            // every state holder, so it can change locked, seekPreview,
                            // panelVisible and the picker and menu flags.
                            PlaybackPanel transform = new PlaybackPanel(state, errorMessage, viewModel, locked, uiState,
                                    onPlayerTap, seekPreview, durationSource, this.position, panelVisible, this.pickerVisible,
                                    this.menuVisible, this.onRetry);
                            // Both fades use their default arguments. Visibility follows
                            // showControls on every recomposition.
                            VisibilitySupport.AnimatedVisibility(showControls, fillModifier, enterTransition, exitTransition, null,
                                    ComposeUtils.rememberLambda(-1843793407, transform, composer), composer, 200112);
                            // The button shows only while locked. Its callback is rebuilt only
                            // when the locked holder changes.
                            if ((Boolean) locked.getValue()) {
                                composer.startReplaceGroup(-1471797715);
                                boolean localInvalidated = composer.changed(locked);
                                Object clickCallback = composer.rememberedValue();
                                if (localInvalidated || clickCallback == composableEmpty) {
                                    clickCallback = new StateToggleLambda(locked, expanded, onPlayerTap, 14);
                                    composer.updateRememberedValue(clickCallback);
                                }
                                ButtonSupport.UnlockButton((Function0) clickCallback,
                                        ModifierSupport.paddingAll(boxScope.align(emptyModifier, sideAlignment), 16.0F), false, null, null, composer, 1572864);
                            } else {
                                composer.startReplaceGroup(1619085995);
                            }
                            composer.endReplaceGroup();
                            // At most one sheet form shows: this side panel when fullscreen, the
                            // bottom sheet below otherwise. Both need panelVisible true and a
                            // non-null detail.
                            if ((Boolean) panelVisible.getValue() && detail != null && isFullscreen) {
                                composer.startReplaceGroup(1619191829);
                                // Full-size scrim on ColorSupport.DARK at 0.5 alpha, drawn under
                                // the side sheet. Its pointer input receives panelVisible.
                                Modifier fullscreenOverlayModifier = MaterialSupport.background(fillModifier,
                                        ColorSupport.withAlpha(0.5F, ColorSupport.DARK), rectangle);
                                Unit u = Unit.INSTANCE;
                                // Remembered without keys, so it is built once per slot and keeps
                                // the first panelVisible. The pointer input is keyed on Unit, so
                                // key changes never restart it.
                                Object dismissHandler = composer.rememberedValue();
                                if (dismissHandler == composableEmpty) {
                                    dismissHandler = new PointerLambda(2, panelVisible);
                                    composer.updateRememberedValue(dismissHandler);
                                }
                                BoxSupport.Box(PointerInputSupport.pointerInput(fullscreenOverlayModifier, u, (PointerInputEventHandler) dismissHandler), composer, 0);
                                // The width cap of 420 is applied before fillWidth with 0.92, and
                                // the sheet fills the height at the side alignment.
                                Modifier sheetModifier = SizeModifiers.fillWidth(
                                        SizeModifiers.widthIn(boxScope.align(emptyModifier, sideAlignment).then(SizeModifiers.fillHeight), 0.0F, 420.0F, 1), 0.92F);
                                RoundedCornerShape corner = RoundedShapes.defaultShape;
                                SurfaceSupport.Surface(sheetModifier,
                                        new RoundedCornerShape(new CornerSizeValue(20.0F), new CornerSizeValue(0.0F), new CornerSizeValue(0.0F), new CornerSizeValue(20.0F)),
                                        ((ColorPalette) composer.consume(ColorSchemeLocals.localColorScheme)).surface, 0L, 0.0F, 0.0F, null,
                                        ComposeUtils.rememberLambda(858085463, new SheetContentLambda(viewModel, state, panelVisible, 9), composer),
                                        composer, 12582912, 120);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1620166283);
                                composer.endReplaceGroup();
                            }
                            if ((Boolean) panelVisible.getValue() && detail != null && !isFullscreen) {
                                composer.startReplaceGroup(-1471754142);
                                Object onDismissState = composer.rememberedValue();
                                // Also keyless: this callback is built once per slot and keeps the
                                // first panelVisible.
                                if (onDismissState == composableEmpty) {
                                    // Passed as the bottom sheet's dismiss callback and built with
                                    // panelVisible.
                                    onDismissState = new StateCallback(13, panelVisible);
                                    composer.updateRememberedValue(onDismissState);
                                }
                                // Uses the shared default container color. The body lambda gets
                                // the view model, the screen state and panelVisible.
                                SheetSupport.ModalBottomSheet((Function0) onDismissState, null, null, 0.0F, false, null,
                                        SheetDefaults.shared.containerColor, 0L, 0L, null, null, null,
                                        ComposeUtils.rememberLambda(-930896933, new SheetBodyLambda(viewModel, state, panelVisible, 4), composer),
                                        composer, 6, 8126);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1620887467);
                                composer.endReplaceGroup();
                            }
                            // Closes the non-compact group opened before the gesture layers.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1620901355);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Builds a new kind 0 instance on each run and hands it to rememberLambda
                    // under a fixed key.
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : alwaysFalse, 1 & changedFlags)) {
                        ProvidableCompositionLocal contentColorLocal = ContentLocals.contentColorLocal;
                        // Children that read contentColorLocal inside this provider get
                        // ColorSupport.LIGHT.
                        ProvidedValue providedColor = ComposeHelpers.provide(ColorSupport.LIGHT, contentColorLocal);
                        PlayerLoadingContent content = new PlayerLoadingContent(this.modifier, this.viewModel, this.isCompact,
                                this.locked, this.uiState, this.state, this.durationSource, this.expanded,
                                this.onPlayerTap, this.seekPreview, this.panelVisible, this.position,
                                this.pickerVisible, this.menuVisible, this.onRetry, 0);
                        SharedComposables.ProvideLocal(providedColor, ComposeUtils.rememberLambda(1950860497, content, composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
