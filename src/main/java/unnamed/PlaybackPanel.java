/*
 * Composable content lambda that emits a playback overlay: a box filling the screen, padded by the
 * bar insets, with up to four sections picked from state. These are a top bar shown only in
 * fullscreen, a central play button before playback is ready, rewind/toggle/forward controls while
 * ready, not busy and not seeking, and a bottom bar with a seek slider and action row while ready.
 * A non-null errorMessage suppresses every section except the top bar. Button callbacks are cached
 * in the composer's remembered slots; some are rebuilt when the model instance changes, others
 * stay bound to what they captured first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import cc.cinema.core.Episode;
import cc.cinema.core.PlayLine;
import cc.cinema.core.Video;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

public final class PlaybackPanel implements Function3 {
    /**
     * Snapshot the sections read from: fullscreen, detail and channel decide what is shown and
     * what the titles say.
     */
    public final ScreenState state;
    /**
     * Any non-null value hides the play button, the transport controls and the bottom bar.
     */
    public final String errorMessage;
    public final PlayerViewModel viewModel;
    /**
     * Only passed to the top-bar lock button's action; the holder itself, not its value, is what
     * the remembered action is checked against.
     */
    public final MutableState lockedState;
    /**
     * Holds a PlaybackUiState whose ready and busy flags gate the play button, the controls row
     * and the bottom bar.
     */
    public final MutableState playbackState;
    public final PointerCallback touchCallback;
    /**
     * Holds the Long slider position while a seek drag is in progress and null otherwise. A
     * non-null value hides the controls row and replaces the live position in the time label and
     * slider.
     */
    public final MutableState seekPreview;
    /**
     * Read directly on each composition; a value of 0 or less disables rewind, forward and the
     * slider.
     */
    public final LongSupplier durationState;
    /**
     * Live playback position, shown only while seekPreview is null.
     */
    public final LongSupplier positionState;
    /**
     * Captured only by the lines button action, which is remembered once.
     */
    public final MutableState panelVisible;
    public final MutableState pickerVisible;
    public final MutableState menuVisible;
    public final Function0 onRetry;

    public PlaybackPanel(ScreenState state, String errorMessage, PlayerViewModel viewModel, MutableState lockedState, MutableState playbackState, PointerCallback touchCallback, MutableState seekPreview, LongSupplier durationState, LongSupplier positionState, MutableState panelVisible, MutableState pickerVisible, MutableState menuVisible, Function0 onRetry) {
        this.state = state;
        this.errorMessage = errorMessage;
        this.viewModel = viewModel;
        this.lockedState = lockedState;
        this.playbackState = playbackState;
        this.touchCallback = touchCallback;
        this.seekPreview = seekPreview;
        this.durationState = durationState;
        this.positionState = positionState;
        this.panelVisible = panelVisible;
        this.pickerVisible = pickerVisible;
        this.menuVisible = menuVisible;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        Object holder = receiver;
        Composer composer = (Composer) composerArg;
        ((Integer) flags).getClass();
        Alignment center = JsonParser.CENTER;
        Alignment.Horizontal start = JsonParser.START;
        Alignment.Vertical centerVertically = JsonParser.CENTER_VERTICALLY;
        holder.getClass();
        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
        WeakHashMap insetsCache = InsetsRegistry.CACHE;
        WindowInsets barInsets = InsetsProvider.current(composer).barInsets;
        // The root modifier is fillMaxSize plus padding from the bar insets that InsetsProvider
        // yields for this composer.
        Modifier rootModifier = ModifierOps.padWith(fillMaxSize, new InsetsPadding(barInsets, 15));
        MeasurePolicy rootPolicy = BoxLayouts.policyFor(JsonParser.TOP_START, false);
        // Every layout node below repeats this sequence. It reads the composite key hash, the
        // current locals and the materialized modifier. It then calls startReusableNode, creates
        // or reuses the node, and sets policy, locals, key and modifier before emitting children.
        // Each startReusableNode must be matched by one endNode.
        int rootKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
        NodeFactory.COMPANION.getClass();
        composer.startReusableNode();
        // A node is created only while the composer is inserting new content; on recomposition the
        // existing node is reused and only its properties are set again.
        if (composer.getInserting()) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeOps.set(composer, rootPolicy, JsonParser.SET_MEASURE_POLICY);
        ComposeOps.set(composer, rootLocals, JsonParser.SET_LOCALS);
        Integer keyValue = rootKey;
        ComposeOps.set(composer, keyValue, JsonParser.SET_KEY);
        ComposeOps.applyKey(composer);
        ComposeOps.set(composer, rootMaterialized, JsonParser.SET_MODIFIER);
        JsonParser boxScope = JsonParser.INSTANCE;
        ScreenState state = this.state;
        // The top bar appears only in fullscreen. The same flag also centres the controls, widens
        // their spacing and the bottom padding, shows the next button and hides the fullscreen
        // button.
        boolean showTopBar = state.fullscreen;
        boolean fullscreen = state.fullscreen;
        DetailInfo detail = state.detail;
        PlayerViewModel model = this.viewModel;
        Arrangement.Vertical top = Arrangements.TOP;
        Arrangement.Horizontal startArrangement = Arrangements.START;
        Object empty = Slots.EMPTY;
        Modifier base = BaseModifier.INSTANCE;
        // Stays null unless the play-button section finds an episode for the current line and
        // index.
        Episode episode = null;
        // Top bar: back button, title and subtitle, top-right action
        if (showTopBar) {
            // Each branch of a conditional section opens a replace group with its own constant
            // key, so shown and hidden variants are kept apart; keys must stay distinct and each
            // start needs its end.
            composer.startReplaceGroup(-520075329);
            Modifier topModifier = SizeModifiers.fillWidth(boxScope.align(base, JsonParser.TOP_CENTER), 1.0F);
            int colorInit = ColorValue.INIT;
            // Gradient listed from black at 0.75 alpha to transparent, drawn behind a full-width
            // bar aligned to the top centre, then padded by 12 and 4.
            Modifier topBackground = Paddings.symmetric(Decorations.background(topModifier, Marker.gradient(CollectionsKt.listOf(new ColorValue(ColorValue.withAlpha(0.75F, ColorValue.BLACK)), new ColorValue(ColorValue.TRANSPARENT)))), 12.0F, 4.0F);
            MeasurePolicy topPolicy = Rows.policy(startArrangement, centerVertically, composer, 48);
            int topKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            Modifier topMaterialized = ModifierMaterializer.materialize(composer, topBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, topPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, topLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(topKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, topMaterialized, JsonParser.SET_MODIFIER);
            boolean backChanged = composer.changedInstance(model);
            Object backAction = composer.rememberedValue();
            // Rebuilt only when the model instance changes or nothing has been remembered yet;
            // otherwise the cached back action is reused across recompositions.
            if (backChanged || backAction == empty) {
                backAction = new PlaybackCallback(model, 11);
                composer.updateRememberedValue(backAction);
            }
            Buttons.iconButton((Function0) backAction, null, false, null, null, PanelIcons.BACK, composer, 1572864, 62);
            // Weight 1 with fill makes the title column take the row width left between the back
            // and lock buttons.
            Modifier titleModifier = Paddings.horizontal(WeightModifierKt.WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 8.0F, 0.0F, 2);
            MeasurePolicy titlePolicy = Columns.policy(top, start, composer, 0);
            int titleKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, titlePolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, titleLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(titleKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, titleMaterialized, JsonParser.SET_MODIFIER);
            Video video;
            String title;
            // Falls back to the channel name, then to an empty title
            if (detail == null || (video = detail.video) == null || (title = video.getName()) == null) {
                ChannelInfo channel = state.channel;
                if (channel != null) {
                    title = channel.getName();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            CompositionLocal typographyKey = TypographyLocals.LOCAL;
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 0, 24960, 110590);
            // Without detail no subtitle is drawn, but an empty group with its own key is still
            // emitted.
            if (detail == null) {
                composer.startReplaceGroup(16216920);
                composer.endReplaceGroup();
            } else {
                int lineIndex = detail.lineIndex;
                Video currentVideo = detail.video;
                composer.startReplaceGroup(16216921);
                // getOrNull means an out-of-range lineIndex gives a null line name rather than
                // throwing.
                PlayLine line = CollectionsKt.getOrNull(currentVideo.getLines(), lineIndex);
                String lineName = line != null ? line.getName() : null;
                PlayLine episodeLine = CollectionsKt.getOrNull(currentVideo.getLines(), lineIndex);
                List<Episode> lineEpisodes;
                Episode currentEpisode;
                String episodeName;
                if (episodeLine != null && (lineEpisodes = episodeLine.getEpisodes()) != null
                        && (currentEpisode = CollectionsKt.getOrNull(lineEpisodes, detail.episodeIndex)) != null) {
                    episodeName = currentEpisode.getName();
                } else {
                    episodeName = null;
                }
                // Joins only the non-null parts with a middle dot. Line "A" with episode "3" gives
                // "A · 3", only a line gives "A", and neither gives an empty string.
                String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{lineName, episodeName}), " · ", "", "", -1, "...", null);
                TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                Texts.text(subtitle, null, ColorValue.withAlpha(0.7F, ColorValue.WHITE), 0L, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 384, 24576, 114682);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Closes the title column; the lock button that follows is a sibling inside the top
            // row.
            composer.endNode();
            // This action is keyed on the locked holder, not on the model.
            MutableState locked = this.lockedState;
            boolean lockedChanged = composer.changed(locked);
            Object lockAction = composer.rememberedValue();
            if (lockedChanged || lockAction == empty) {
                lockAction = new StateAction(18, locked);
                composer.updateRememberedValue(lockAction);
            }
            Buttons.iconButton((Function0) lockAction, null, false, null, null, PanelIcons.LOCK, composer, 1572864, 62);
            // Closes the top row itself.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1058633371);
            composer.endReplaceGroup();
        }
        String id = this.errorMessage;
        MutableState uiState = this.playbackState;
        PointerCallback callback = this.touchCallback;
        // Central play button with the episode label
        if (id == null && !((PlaybackUiState) uiState.getValue()).ready && (detail == null || !detail.started) && (detail == null || !detail.errored)) {
            // Reached only with no error, a playback state that is not ready, and a detail that is
            // absent or neither started nor errored.
            composer.startReplaceGroup(1058801391);
            // Walks detail, video, lines and episodes with null checks and getOrNull, so any
            // missing link or bad index leaves episode null.
            if (detail != null) {
                Video video = detail.video;
                if (video != null) {
                    List<PlayLine> lines = video.getLines();
                    if (lines != null) {
                        PlayLine line = CollectionsKt.getOrNull(lines, detail.lineIndex);
                        if (line != null) {
                            List<Episode> episodes = line.getEpisodes();
                            if (episodes != null) {
                                episode = CollectionsKt.getOrNull(episodes, detail.episodeIndex);
                            }
                        }
                    }
                }
            }
            Modifier playModifier = boxScope.align(base, center);
            Alignment.Horizontal centerHorizontally = JsonParser.CENTER_HORIZONTALLY;
            // Column children are centred horizontally and spaced 12 apart.
            MeasurePolicy playPolicy = Columns.policy(SpacedArrangementKt.SpacedArrangement(12.0F, SpacingAlignmentKt.SpacingAlignment(9)), centerHorizontally, composer, 54);
            int playKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
            Modifier playMaterialized = ModifierMaterializer.materialize(composer, playModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, playPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, playLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(playKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, playMaterialized, JsonParser.SET_MODIFIER);
            // The play button is enabled only when an episode was found.
            boolean hasEpisode = episode != null;
            Shape circle = ShapeDefaults.CIRCLE;
            int colorInit = ColorValue.INIT;
            IconButtonColors playColors = ComposeHelpers.buttonColors(ColorValue.withAlpha(0.95F, ColorValue.WHITE), ComposeHelpers.color(4279777060L), composer);
            Modifier playSize = SizeModifiers.size(base, 60.0F);
            boolean playChanged = composer.changedInstance(model);
            Object playAction = composer.rememberedValue();
            // Paired with the PLAY icon as index 0, while the controls row uses 1, 2 and 3. It is
            // rebuilt only on a model change, so it keeps the callback captured when it was
            // created.
            if (playChanged || playAction == empty) {
                playAction = new ControlAction(model, callback, 0);
                composer.updateRememberedValue(playAction);
            }
            Buttons.filledButton((Function0) playAction, playSize, hasEpisode, circle, playColors, PanelIcons.PLAY, composer, 1572912, 32);
            // No episode gives the fixed empty-state text. A resumePosition above 0 gives the
            // resume prefix plus the episode name, and anything else gives the play prefix plus
            // the name. For example, resumePosition 0 with episode "E1" takes the play prefix, and
            // a null detail counts as 0.
            String label = episode == null ? "暂无可播放剧集" : (detail != null ? detail.resumePosition : 0L) > 0 ? StringUtils.concat("继续播放 · ", episode.getName()) : StringUtils.concat("播放 · ", episode.getName());
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).getLabelLarge();
            Texts.text(label, null, ((ColorPalette) composer.consume(PaletteLocals.LOCAL)).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1060012251);
            composer.endReplaceGroup();
        }
        MutableState dragPosition = this.seekPreview;
        LongSupplier duration = this.durationState;
        State readyState;
        PointerCallback seekCallback;
        // Rewind, play/pause and forward controls while no seek drag is active
        if (id == null && ((PlaybackUiState) uiState.getValue()).ready && !((PlaybackUiState) uiState.getValue()).busy && dragPosition.getValue() == null) {
            // Needs no error, ready and not busy, and a null seekPreview, so the row disappears
            // while the slider is being dragged.
            composer.startReplaceGroup(1060144280);
            // Centred in fullscreen; otherwise placed at vertical bias -0.4, above the centre of
            // the box.
            Modifier controlsModifier = boxScope.align(base, fullscreen ? center : new BiasAlignment(0.0F, -0.4F));
            // Gap between the three buttons is 32 in fullscreen and 24 otherwise; the toggle size
            // below follows the same rule with 60 and 48.
            float spacing = fullscreen ? 32.0F : 24.0F;
            MeasurePolicy controlsPolicy = Rows.policy(SpacedArrangementKt.SpacedArrangement(spacing, SpacingAlignmentKt.SpacingAlignment(9)), centerVertically, composer, 48);
            int controlsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = ModifierMaterializer.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, controlsPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, controlsLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(controlsKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, controlsMaterialized, JsonParser.SET_MODIFIER);
            boolean rewindChanged = composer.changedInstance(model);
            Object rewindAction = composer.rememberedValue();
            if (rewindChanged || rewindAction == empty) {
                rewindAction = new ControlAction(model, callback, 1);
                composer.updateRememberedValue(rewindAction);
            }
            // Enabled only while duration.get() is above 0; forward below uses the same test.
            Buttons.iconButton((Function0) rewindAction, null, duration.get() > 0, null, null, PanelIcons.REWIND, composer, 1572864, 58);
            Shape circle = ShapeDefaults.CIRCLE;
            int colorInit = ColorValue.INIT;
            IconButtonColors toggleColors = ComposeHelpers.buttonColors(ColorValue.withAlpha(0.95F, ColorValue.WHITE), ComposeHelpers.color(4279777060L), composer);
            Modifier toggleSize = SizeModifiers.size(base, fullscreen ? 60.0F : 48.0F);
            boolean toggleChanged = composer.changedInstance(model);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ControlAction(model, callback, 2);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 toggle = (Function0) toggleAction;
            Object toggleIcon = ComposeHelpers.composableLambda(935500766, new ContentLambda(3, uiState), composer);
            // Both branches set readyState and seekCallback to the same uiState and callback
            // objects, so the bottom bar can use them whichever branch ran.
            seekCallback = callback;
            readyState = uiState;
            Buttons.filledButton(toggle, toggleSize, false, circle, toggleColors, toggleIcon, composer, 1572864, 36);
            boolean forwardChanged = composer.changedInstance(model);
            Object forwardAction = composer.rememberedValue();
            if (forwardChanged || forwardAction == empty) {
                forwardAction = new ControlAction(model, callback, 3);
                composer.updateRememberedValue(forwardAction);
            }
            Buttons.iconButton((Function0) forwardAction, null, duration.get() > 0, null, null, PanelIcons.FORWARD, composer, 1572864, 58);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            readyState = uiState;
            seekCallback = callback;
            composer.startReplaceGroup(1061223483);
            composer.endReplaceGroup();
        }
        // Bottom bar: seek slider and action row
        if (id == null && ((PlaybackUiState) readyState.getValue()).ready) {
            composer.startReplaceGroup(-519950460);
            Modifier bottomModifier = SizeModifiers.fillWidth(boxScope.align(base, JsonParser.BOTTOM_CENTER), 1.0F);
            int colorInit = ColorValue.INIT;
            // Gradient listed from transparent to black at 0.85 alpha, with horizontal padding of
            // 24 in fullscreen and 10 otherwise.
            Modifier bottomBackground = Paddings.horizontal(Decorations.background(bottomModifier, Marker.gradient(CollectionsKt.listOf(new ColorValue(ColorValue.TRANSPARENT), new ColorValue(ColorValue.withAlpha(0.85F, ColorValue.BLACK))))), fullscreen ? 24.0F : 10.0F, 0.0F, 2);
            MeasurePolicy bottomPolicy = Columns.policy(top, start, composer, 0);
            int bottomKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ModifierMaterializer.materialize(composer, bottomBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, bottomPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, bottomLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(bottomKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, bottomMaterialized, JsonParser.SET_MODIFIER);
            // Seek row of height 36: position text, weighted slider, duration text.
            Modifier seekRowModifier = SizeModifiers.height(base, 36.0F);
            MeasurePolicy seekRowPolicy = Rows.policy(startArrangement, centerVertically, composer, 48);
            int seekRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap seekRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier seekRowMaterialized = ModifierMaterializer.materialize(composer, seekRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, seekRowPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, seekRowLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(seekRowKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, seekRowMaterialized, JsonParser.SET_MODIFIER);
            Long dragged = (Long) dragPosition.getValue();
            LongSupplier position = this.positionState;
            // Shows the dragged position while seekPreview holds one, else the live position.
            String positionText = ComposeOps.formatTime(dragged != null ? dragged.longValue() : position.get());
            CompositionLocal typographyKey = TypographyLocals.LOCAL;
            Texts.text(positionText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 0, 0, 131070);
            Long draggedValue = (Long) dragPosition.getValue();
            // The slider value is that same position clamped to 0 through max(duration, 1). For
            // example, duration 0 and position 5000 give an upper bound of 1 and a value of 1.
            float sliderValue = RangesKt.coerceIn(draggedValue != null ? draggedValue.longValue() : position.get(), 0.0F,
                    RangesKt.coerceAtLeast(duration.get(), 1L));
            // The lower bound of 1 on the upper end keeps the range non-empty when duration is 0;
            // seekEnabled then disables the slider in that case.
            ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0F, RangesKt.coerceAtLeast(duration.get(), 1L));
            boolean seekEnabled = duration.get() > 0;
            SliderStyles sliderStyles = SliderStyles.INSTANCE;
            long activeColor = ComposeHelpers.color(4289519029L);
            long white = ColorValue.WHITE;
            SliderColors sliderPalette = SliderStyles.colors(activeColor, ColorValue.withAlpha(0.25F, white), composer);
            if (!(1.0f > 0.0d)) {
                Checks.reportInvalid("invalid weight; must be greater than zero");
            }
            Modifier sliderModifier = Paddings.horizontal(WeightModifierKt.WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 10.0F, 0.0F, 2);
            Object seekChange = composer.rememberedValue();
            // Remembered once with no change check, so the value-change handler keeps the
            // seekPreview holder and callback from the first composition.
            if (seekChange == empty) {
                seekChange = new SeekAction(dragPosition, seekCallback, 0);
                composer.updateRememberedValue(seekChange);
            }
            Function1 onSeek = (Function1) seekChange;
            boolean finishChanged = composer.changedInstance(model);
            Object seekFinish = composer.rememberedValue();
            // The finish handler is rebuilt when the model changes and is given seekPreview and
            // the model.
            if (finishChanged || seekFinish == empty) {
                seekFinish = new SeekFinish(dragPosition, model, 3);
                composer.updateRememberedValue(seekFinish);
            }
            Sliders.slider(sliderValue, onSeek, sliderModifier, seekEnabled, (Function0) seekFinish, sliderPalette, null, PanelIcons.THUMB, ComposeHelpers.composableLambda(-1809631054, new SliderTrack(5, duration), composer), range, composer, 905969712);
            String durationText = ComposeOps.formatTime(duration.get());
            TextStyle durationStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            Texts.text(durationText, null, ColorValue.withAlpha(0.7F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 384, 0, 131066);
            // Closes the seek row; the action row below is its sibling in the bottom column.
            composer.endNode();
            Modifier actionRowModifier = SizeModifiers.fillWidth(base, 1.0F);
            MeasurePolicy actionRowPolicy = Rows.policy(startArrangement, centerVertically, composer, 48);
            int actionRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionRowMaterialized = ModifierMaterializer.materialize(composer, actionRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, actionRowPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, actionRowLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(actionRowKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, actionRowMaterialized, JsonParser.SET_MODIFIER);
            // The lines button and next button need detail; without it only an empty group is
            // emitted.
            if (detail != null) {
                composer.startReplaceGroup(-2146008822);
                // Remembered once like the seek handler, so it stays bound to the panelVisible
                // holder and callback captured first.
                Object linesAction = composer.rememberedValue();
                if (linesAction == empty) {
                    linesAction = new ToggleAction(28, this.panelVisible, seekCallback);
                    composer.updateRememberedValue(linesAction);
                }
                Decorations.textButton((Function0) linesAction, null, false, null, null, Paddings.contentPadding(8.0f, 2), PanelIcons.LINES, composer, 817889286, 382);
                // The next-episode button is shown only in fullscreen.
                if (fullscreen) {
                    composer.startReplaceGroup(-1039046228);
                    boolean nextChanged = composer.changedInstance(model);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new NextAction(13, model);
                        composer.updateRememberedValue(nextAction);
                    }
                    Function0 onNext = (Function0) ((KFunction) nextAction);
                    // Enabled only when episodeIndex + 1 is below the current line's episode
                    // count, with a missing line counting as 0. For example, index 4 with 6
                    // episodes is enabled, and with 5 it is disabled.
                    int nextIndex = detail.episodeIndex + 1;
                    PlayLine line = CollectionsKt.getOrNull(detail.video.getLines(), detail.lineIndex);
                    List<Episode> episodes;
                    int size;
                    if (line != null && (episodes = line.getEpisodes()) != null) {
                        size = episodes.size();
                    } else {
                        size = 0;
                    }
                    Buttons.iconButton(onNext, null, nextIndex < size, null, null, PanelIcons.NEXT, composer, 1572864, 58);
                } else {
                    // Each branch opens exactly one group, and the shared endReplaceGroup right
                    // after closes whichever was opened.
                    composer.startReplaceGroup(-2145477482);
                }
                composer.endReplaceGroup();
                // Closes the detail group opened before the lines button.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2145443754);
                composer.endReplaceGroup();
            }
            if (!(1.0f > 0.0d)) {
                Checks.reportInvalid("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the free width, pushing the picker, menu and fullscreen
            // buttons to the end of the row.
            Spacers.spacer(composer, WeightModifierKt.WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            Object slotAction = composer.rememberedValue();
            // Remembered once, so the picker callback stays bound to the pickerVisible holder from
            // the first composition.
            if (slotAction == empty) {
                slotAction = new SlotAction(8, this.pickerVisible);
                composer.updateRememberedValue(slotAction);
            }
            ComposeOps.episodePicker(model, (Function1) slotAction, composer, 48, 0);
            // A box wrapping the more button and its dropdown, so the menu is composed next to the
            // button.
            MeasurePolicy menuPolicy = BoxLayouts.policyFor(JsonParser.TOP_START, false);
            int menuKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, menuPolicy, JsonParser.SET_MEASURE_POLICY);
            ComposeOps.set(composer, menuLocals, JsonParser.SET_LOCALS);
            NodeKeys.setCompositeKey(menuKey, composer, JsonParser.SET_KEY, composer);
            ComposeOps.set(composer, menuMaterialized, JsonParser.SET_MODIFIER);
            // Both menu actions are remembered once, so they stay bound to the menuVisible
            // holder from the first composition.
            Object openMenu = composer.rememberedValue();
            MutableState menuVisible = this.menuVisible;
            if (openMenu == empty) {
                openMenu = new StateAction(16, menuVisible);
                composer.updateRememberedValue(openMenu);
            }
            Buttons.iconButton((Function0) openMenu, SizeModifiers.size(base, 48.0f), false, null, null, PanelIcons.MORE, composer, 1572918, 60);
            // Reading the value during composition makes changes to menuVisible recompose this
            // section and show or hide the dropdown.
            boolean menuShown = ((Boolean) menuVisible.getValue()).booleanValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateAction(17, menuVisible);
                composer.updateRememberedValue(closeMenu);
            }
            // Menu content is a composable lambda given the state, model, onRetry and the
            // menuVisible holder.
            Menus.dropdown(menuShown, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, ComposeHelpers.composableLambda(1100713815, new MenuContent(state, model, this.onRetry, menuVisible), composer), composer, 48);
            composer.endNode();
            // The fullscreen button appears only outside fullscreen, the mode in which the top bar
            // is hidden.
            if (!fullscreen) {
                composer.startReplaceGroup(-1038997950);
                boolean fullscreenChanged = composer.changedInstance(model);
                Object fullscreenAction = composer.rememberedValue();
                if (fullscreenChanged || fullscreenAction == empty) {
                    fullscreenAction = new PlaybackCallback(model, 12);
                    composer.updateRememberedValue(fullscreenAction);
                }
                Buttons.iconButton((Function0) fullscreenAction, null, false, null, null, PanelIcons.FULLSCREEN, composer, 1572864, 62);
            } else {
                composer.startReplaceGroup(-2144082730);
            }
            // Closes whichever fullscreen-button group was opened above.
            composer.endReplaceGroup();
            // Closes the action row, then the bottom column, then the bottom-bar group.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1065153787);
            composer.endReplaceGroup();
        }
        // Closes the root box; every section emitted above is its child.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
