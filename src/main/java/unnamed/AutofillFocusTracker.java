/*
 * Reports focus moves between Compose focus targets to the autofill manager obtained from the
 * AutofillManagerProvider, as exits and entries on the host view. The constructor marks the host
 * view for autofill and requires the view to have an AutofillId. onFocusChanged first handles the
 * target losing focus and sends an exit. It then handles the target gaining focus and sends an
 * entry, with bounds read from the shared NodeBoundsIndex. Either step is skipped when its target
 * has no layout node, or when the node's semantics configuration is null or fails
 * AutofillChecks.hasAutofill.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class AutofillFocusTracker extends BaseNode implements FocusChangeListener {
    public final AutofillManagerProvider host;
    public final AutofillRegistry autofillManager;
    public final HostView view;
    public final NodeBoundsIndex boundsIndex;
    public final String ownerId;
    public final Rect tempRect;
    public final IdSet visibleIds;
    public final AutofillId autofillId;
    public boolean wasFocused;

    public AutofillFocusTracker(AutofillManagerProvider host, AutofillRegistry registry, HostView hostView, NodeBoundsIndex index, String str) {
        this.host = host;
        this.autofillManager = registry;
        this.view = hostView;
        this.boundsIndex = index;
        this.ownerId = str;
        this.tempRect = new Rect();
        hostView.setImportantForAutofill(1);
        // A null id ends construction with an illegal-state error, so every tracker that exists
        // holds a non-null autofillId.
        AutofillId autofillId = hostView.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            this.visibleIds = new IdSet();
            return;
        }
        throw Errors.illegalState("Required value was null.");
    }

    @Override
    public final void onFocusChanged(FocusTargetModifierNode previous, FocusTargetModifierNode next) {
        HostView hostView = this.view;
        AutofillManagerProvider autofillHost = this.host;
        // The exit for the old target is sent before the entry for the new one, so both can be
        // reported in one focus change.
        if (previous != null) {
            LayoutNode node = FocusNodes.findLayoutNode(previous);
            if (node != null) {
                SemanticsConfiguration config = node.getSemanticsConfiguration();
                if (config != null && AutofillChecks.hasAutofill(config)) {
                    int i2 = node.getSemanticsId();
                    autofillHost.getAutofillManager().notifyViewExited(hostView, i2);
                }
            }
        }
        if (next != null) {
            LayoutNode node = FocusNodes.findLayoutNode(next);
            if (node != null) {
                SemanticsConfiguration config = node.getSemanticsConfiguration();
                if (config != null && AutofillChecks.hasAutofill(config)) {
                    int i3 = node.getSemanticsId();
                    NodeBoundsIndex index = this.boundsIndex;
                    LayoutNode indexedNode = (LayoutNode) index.nodesById.get(i3);
                    // The entry is sent only if the index still maps this semantics id to a node,
                    // and that node's id is not -4.
                    if (indexedNode != null && indexedNode.getSemanticsId() != -4) {
                        LongArrayHolder bounds = index.bounds;
                        int iE = index.indexOf(indexedNode);
                        // Each bounds entry packs left/top and right/bottom into two longs.
                        long[] values = (long[]) bounds.values;
                        long j = values[iE];
                        long j2 = values[iE + 1];
                        // Example: if values[iE] holds 10 in its high 32 bits and 20 in its low 32
                        // bits, the shift yields left 10 and the int cast yields top 20; the
                        // second long gives right and bottom the same way.
                        autofillHost.getAutofillManager().notifyViewEntered(hostView, i3, new Rect((int) (j >> 32), (int) j, (int) (j2 >> 32), (int) j2));
                    }
                }
            }
        }
    }
}
