/*
 * Semantics block for a bottom sheet that adds accessibility actions only when enabled. It adds a
 * dismiss action that calls onDismiss, then either an expand or a collapse action depending on the
 * sheet's current anchored value. Labels come from title, subtitle and message. The expand and
 * collapse actions get the sheet state and the coroutine scope.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateCallback implements Function1 {
    public final boolean enabled;
    public final SheetState state;

    public SheetStateCallback(boolean enabled, SheetState state, String title, String subtitle, String message, Function0 onDismiss, CoroutineScope scrollBehavior) {
        this.enabled = enabled;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.onDismiss = onDismiss;
        this.scrollBehavior = scrollBehavior;
    }

    public final String title;
    public final String subtitle;
    public final String message;
    public final Function0 onDismiss;
    /**
     * Coroutine scope handed to the expand and collapse actions.
     */
    public final CoroutineScope scrollBehavior;

    @Override
    public final Object invoke(Object obj) {
        SheetState sheetState = this.state;
        AnchoredStateHolder anchoredState = sheetState.anchoredState;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // When disabled, the node gets none of the dismiss, expand or collapse actions.
        if (this.enabled) {
            DismissAction dismissAction = new DismissAction(2, this.onDismiss);
            KProperty[] properties = SemanticsHelper.properties;
            semantics.set(SemanticsActions.dismiss, new AccessibilityAction(this.title, dismissAction));
            SheetValue currentValue = (SheetValue) anchoredState.currentValueState.getValue();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            CoroutineScope collector = this.scrollBehavior;
            // A partially expanded sheet is offered expand only. Otherwise collapse is offered,
            // but only if the anchors include PartiallyExpanded, so a sheet without that stop gets
            // neither action.
            if (currentValue == partiallyExpanded) {
                SheetExpander expander = new SheetExpander(sheetState, collector, sheetState, 11);
                semantics.set(SemanticsActions.expand, new AccessibilityAction(this.subtitle, expander));
            } else if (anchoredState.getAnchors().anchorMap.containsKey(partiallyExpanded)) {
                SwitchLambda collapser = new SwitchLambda(26, sheetState, collector);
                semantics.set(SemanticsActions.collapse, new AccessibilityAction(this.message, collapser));
            }
        }
        return Unit.INSTANCE;
    }
}
