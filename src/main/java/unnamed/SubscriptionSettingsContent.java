/*
 * Composable content for a subscription import section, drawn at one of three nesting levels
 * chosen by kind. Kind 0 wraps everything in a section card titled 订阅设置 whose body is a kind-1
 * instance. Kind 1 lays out the input field, a flow row of buttons drawn by a kind-2 instance, an
 * optional error line and a progress bar. Kind 2 draws the submit, cancel and, while importing,
 * stop buttons. Each level passes the same view model, input state, screen state, showAction flag
 * and cancel callback down to the next.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class SubscriptionSettingsContent implements Function3 {

    /**
     * 0 draws the card, 1 draws the card body, and any other value draws the button row.
     */
    public final int kind;
    public final ScreenState state;

    /**
     * Together with the screen not importing, enables the submit button; kind 1 also uses it to
     * derive submitEnabled.
     */
    public final boolean showAction;

    /**
     * Holds the current input text; the field reads it, the remembered StateUpdater writes it, and
     * the submit action gets it.
     */
    public final MutableState inputState;

    public final PlayerViewModel viewModel;
    public final Function0 onClick;

    /**
     * Builds the button-row level, so kind is always 2.
     */
    public SubscriptionSettingsContent(PlayerViewModel viewModel, MutableState inputText, ScreenState screenState, boolean canCommit, Function0 onCancel) {
        kind = 2;
        this.viewModel = viewModel;
        inputState = inputText;
        state = screenState;
        showAction = canCommit;
        onClick = onCancel;
    }

    /**
     * Builds the card or card-body level, and the last argument sets kind.
     */
    public SubscriptionSettingsContent(ScreenState screenState, boolean canCommit, MutableState inputText, PlayerViewModel viewModel, Function0 onCancel, int i) {
        kind = i;
        state = screenState;
        showAction = canCommit;
        inputState = inputText;
        this.viewModel = viewModel;
        onClick = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this sentinel when nothing is stored yet; each cached lambda
        // below is rebuilt when it sees this or when its inputs have changed.
        Object empty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 0: {
                LazyItemScope sheetScope = (LazyItemScope) obj;
                Composer composerScope = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // Masks bits 0 and 4; the first argument is false only when they read exactly 16.
                if (composerScope.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The card body is a kind-1 instance registered under a fixed key, so
                    // recomposition keeps its identity.
                    MainScreenComponents.SectionCard("订阅设置", null,
                            ComposableLambdas.create(1831362652, new SubscriptionSettingsContent(state, showAction, inputState, viewModel, onClick, 1), composerScope),
                            composerScope, 390, 2);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composerScope2 = (Composer) obj2;
                int changedFlags2 = ((Integer) obj3).intValue();
                if (composerScope2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    MutableState mutableStateHolder = inputState;
                    String str = (String) mutableStateHolder.getValue();
                    ScreenState screenState = state;
                    // The field is disabled while an import is running.
                    boolean fieldEnabled = !screenState.getImporting();
                    boolean blank = StringsKt.isBlank((String) mutableStateHolder.getValue());
                    boolean canCommit = showAction;
                    // True only for non-blank input when showAction is false: text "abc" with
                    // showAction false gives true, and blank text always gives false.
                    boolean submitEnabled = !blank && !canCommit;
                    Modifier modifierRoot = ModifierRoot.instance;
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f);
                    // The change handler is cached and rebuilt only when the input state object
                    // differs, so recompositions reuse the same lambda.
                    boolean inputChanged = composerScope2.changed(mutableStateHolder);
                    Object onValueChange = composerScope2.rememberedValue();
                    if (inputChanged || onValueChange == empty) {
                        onValueChange = new StateUpdater(5, mutableStateHolder);
                        composerScope2.updateRememberedValue(onValueChange);
                    }
                    TextFields.textField(str, (Function1) onValueChange, fullWidth, fieldEnabled, null, SubscriptionLambdas.fieldLabel, null, null, null, submitEnabled,
                            null, null, null, false, 4, 0, null, null, composerScope2, 1573248, 100663296, 8118192);
                    // The buttons sit in a flow row with 8 dp spacing, and their content is a
                    // kind-2 instance built through the first constructor.
                    FlowLayouts.row(null, SpacedArrangementKt.SpacedArrangement(8.0f, null), null, null, 0, 0,
                            ComposableLambdas.create(-313573865, new SubscriptionSettingsContent(viewModel, mutableStateHolder, screenState, canCommit, onClick), composerScope2),
                            composerScope2, 1572912);
                    // An error message adds a line in the theme's error colour prefixed with
                    // 导入失败：; each branch opens its own replace group key so the composer can tell
                    // which branch ran.
                    String str2 = screenState.getSubscriptionError();
                    if (str2 == null) {
                        composerScope2.startReplaceGroup(-844085672);
                    } else {
                        composerScope2.startReplaceGroup(-844085671);
                        TextViews.text("导入失败：".concat(str2), null, ((ColorPalette) composerScope2.consume(ColorLocals.colors)).getError(), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((Typography) composerScope2.consume(TypeLocals.typography)).getBodyMedium(), composerScope2, 0, 0, 131066);
                    }
                    composerScope2.endReplaceGroup();
                    // A full-width linear progress bar appears only while importing.
                    if (screenState.getImporting()) {
                        composerScope2.startReplaceGroup(-997055380);
                        ProgressIndicators.linearProgress(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0L, 0L, 0, 0.0f, composerScope2, 6, 30);
                    } else {
                        composerScope2.startReplaceGroup(-843899578);
                    }
                    composerScope2.endReplaceGroup();
                } else {
                    composerScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope weightModifier = (FlowRowScope) obj;
                Composer composerScope3 = (Composer) obj2;
                int changedFlags3 = ((Integer) obj3).intValue();
                if (composerScope3.shouldExecute((changedFlags3 & 17) != 16, changedFlags3 & 1)) {
                    PlayerViewModel playerViewModel = viewModel;
                    boolean navigatorChanged = composerScope3.changedInstance(playerViewModel);
                    MutableState mutableStateHolder2 = inputState;
                    // Uses the non-short-circuit | so both changed checks always run, keeping the
                    // composer's records in step; the submit action is rebuilt when either the
                    // view model instance or the input state changes.
                    boolean anyChanged = navigatorChanged | composerScope3.changed(mutableStateHolder2);
                    Object onSubmit = composerScope3.rememberedValue();
                    if (anyChanged || onSubmit == empty) {
                        onSubmit = new SubscriptionAction(playerViewModel, mutableStateHolder2, 0);
                        composerScope3.updateRememberedValue(onSubmit);
                    }
                    Function0 function0 = (Function0) onSubmit;
                    ScreenState screenState2 = state;
                    boolean importing = screenState2.getImporting();
                    // Submit is enabled only when not importing and showAction is true; its label
                    // comes from ButtonLabel bound to the screen state.
                    Buttons.filledButton(function0, null, !importing && showAction, null, null, null, null, null,
                            ComposableLambdas.create(-1538385881, new ButtonLabel(screenState2, 5), composerScope3), composerScope3, 805306368, 506);
                    Object cancelContent = SubscriptionLambdas.cancelButtonContent;
                    // Cancel calls onClick and is disabled during an import.
                    Buttons.outlinedButton(onClick, null, !importing, null, null, null, null, cancelContent, composerScope3, 805306368, 506);
                    // During an import a stop button appears; its BoundFunction on the view model
                    // is cached and rebuilt only when the view model instance changes.
                    if (importing) {
                        composerScope3.startReplaceGroup(-696764262);
                        boolean stopChanged = composerScope3.changedInstance(playerViewModel);
                        Object onStop = composerScope3.rememberedValue();
                        if (stopChanged || onStop == empty) {
                            onStop = new BoundFunction(8, playerViewModel);
                            composerScope3.updateRememberedValue(onStop);
                        }
                        Buttons.textButton((Function0) ((KFunction) onStop), null, false, null, null, null, SubscriptionLambdas.stopButtonContent, composerScope3, 805306368, 510);
                    } else {
                        composerScope3.startReplaceGroup(-124791253);
                    }
                    composerScope3.endReplaceGroup();
                } else {
                    composerScope3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
