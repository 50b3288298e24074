/*
 * Builds a SelectableNode from the element's values in create and, in update, pushes them into the
 * node it already has. Compose compares elements with equals and hashCode to decide whether update
 * is called. The expanded value is set on the node apart from its constructor, and only a change
 * to it calls NodeInvalidation.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

/**
 * Modifier element that creates a [SelectableNode] and keeps it in sync with
 * the element's values.
 */
internal class SelectableElement(
    val expanded: Boolean,
    val shape: MutableInteractionSource?,
    val border: IndicationNodeFactory?,
    val enabled: Boolean,
    val checked: Boolean,
    val interaction: Role?,
    val onClick: () -> Unit,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create() = SelectableNode(shape, border, enabled, checked, null, interaction, onClick).apply {
        // expanded is not a constructor argument, so it is set on the new node before create
        // returns it.
        this.expanded = this@SelectableElement.expanded
    }

    override fun update(node: Modifier.Node) {
        val aw = node as SelectableNode
        // Only a changed expanded value calls NodeInvalidation. An equal one leaves the node as it
        // is.
        if (aw.expanded != expanded) {
            aw.expanded = expanded
            NodeInvalidation.invalidate(aw)
        }
        // The other values go through updateNode on every update, with null in the same fifth slot
        // that create fills.
        aw.updateNode(shape, border, enabled, checked, null, interaction, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // onClick is compared by identity, so a new lambda instance makes two elements unequal
        // even when its body is the same.
        val that = other as? SelectableElement ?: return false
        return expanded == that.expanded && shape == that.shape && border == that.border &&
            enabled == that.enabled && checked == that.checked &&
            interaction == that.interaction && onClick === that.onClick
    }

    override fun hashCode(): Int {
        var r = expanded.hashCode()
        r = 31 * r + (shape?.hashCode() ?: 0)
        r = 31 * r + (border?.hashCode() ?: 0)
        r = 31 * r + enabled.hashCode()
        r = 31 * r + checked.hashCode()
        // The role is hashed through its value, and a null role adds 0.
        r = 31 * r + (interaction?.value?.hashCode() ?: 0)
        r = 31 * r + onClick.hashCode()
        return r
    }
}
