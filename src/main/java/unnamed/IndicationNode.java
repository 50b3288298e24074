package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

/**
 * material3's theme-aware ripple node: while a ripple configuration is provided it delegates to a
 * ripple (ActionTask stage 0 keeps delegateNode in step, on attach and when the read changes).
 */
public final class IndicationNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public final InteractionFeed interactions;
    public final boolean bounded;
    public final float radius;
    public DelegateNode delegateNode;

    public IndicationNode(InteractionFeed interactions, boolean bounded, float radius) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
    }

    @Override
    public void onAttach() {
        ObserverModifierNodeKt.observeReads(this, new ActionTask(this, 0));
    }

    @Override
    public void onObservedReadsChanged() {
        ObserverModifierNodeKt.observeReads(this, new ActionTask(this, 0));
    }

    public void delegate(DelegateNode node) {
        super.delegate(node);
    }

    public void undelegate(DelegateNode node) {
        super.undelegate(node);
    }
}
