/*
 * Syncs an IndicationNode's ripple delegate with the RippleConfiguration read through LocalReader
 * under ConfigLocals.KEY, as a zero-argument function whose behaviour depends on stage. Stage 0
 * creates and attaches a DelegateNode when a config is present and none is attached, and
 * undelegates and clears it when the config is gone. Any other stage reads the same config and
 * returns ModifierOps.FALLBACK. Stage 0 builds a stage-1 task on the same node and hands it to the
 * new DelegateNode, so both stages share one owner.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    /**
     * Stage 0 takes the attach/detach branch; every other value falls into the default branch.
     */
    public final int stage;
    public final IndicationNode owner;

    public ActionTask(IndicationNode node, int stage) {
        this.stage = stage;
        owner = node;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        IndicationNode node = owner;
        switch (stage) {
            case 0: {
                // Attaches the delegate while a config is provided, detaches it otherwise
                RippleConfiguration config = (RippleConfiguration) LocalReader.read(node, ConfigLocals.KEY);
                DelegateNode delegate = node.delegateNode;
                if (config == null) {
                    if (delegate != null) {
                        node.undelegate(delegate);
                    }
                    // Cleared after undelegating so that a later stage-0 run that finds a config
                    // sees null and creates a fresh delegate.
                    node.delegateNode = null;
                } else if (delegate == null) {
                    NodeColor color = new NodeColor(0, node);
                    // Both the NodeColor and this stage-1 task are bound to the same node and
                    // passed into the new delegate.
                    ActionTask alpha = new ActionTask(node, 1);
                    InteractionFeed interactions = node.interactions;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    RippleAlpha defaults = RippleDefaults.INSTANCE.getRippleAlpha();
                    DelegateNode created = new DelegateNode(interactions, bounded, radius, color, alpha);
                    node.delegate(created);
                    // Later stage-0 runs read this field to decide whether there is a delegate to
                    // undelegate.
                    node.delegateNode = created;
                }
                return Unit.INSTANCE;
            }
            default: {
                RippleConfiguration config = (RippleConfiguration) LocalReader.read(node, ConfigLocals.KEY);
                return ModifierOps.FALLBACK;
            }
        }
    }
}
