/*
 * A clickable modifier node that also reports a selected state to accessibility, taken from its
 * expanded flag. Click handling comes from foundation's ClickableNode, reached through the
 * suppressed visibility checks. SelectableElement sets expanded after creation and whenever it
 * changes, and passes every other value through updateNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/**
 * foundation's SelectableNode (file-private there): a ClickableNode whose semantics tell whether it
 * is selected ([expanded]).
 */
class SelectableNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick) {
    /**
     * Starts unselected. Changing it does not by itself refresh semantics, so SelectableElement
     * invalidates the node after each change.
     */
    var expanded = false

    /**
     * Thin public entry to ClickableNode's update, taking the same values in the same order.
     */
    fun updateNode(
        interactionSource: MutableInteractionSource?,
        indicationNodeFactory: IndicationNodeFactory?,
        useLocalIndication: Boolean,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ) = update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick)

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        selected = expanded
    }
}
