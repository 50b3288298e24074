/*
 * Wraps a material ripple node in a DelegatingNode, so the ripple's drawing and interaction
 * handling run as part of this node.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.dp

/** A ripple made through material-ripple's public factory, for [IndicationNode] to delegate to. */
class DelegateNode(
    interactions: InteractionSource,
    bounded: Boolean,
    radius: Float,
    color: ColorProducer,
    alpha: () -> RippleAlpha,
) : DelegatingNode() {
    init {
        // The Float radius becomes dp, and delegating in init attaches the ripple along with this
        // node.
        delegate(createRippleModifierNode(interactions, bounded, radius.dp, color, alpha))
    }
}
