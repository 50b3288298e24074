@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/**
 * foundation's SelectableNode (file-private there): a ClickableNode whose semantics tell whether it
 * is selected ([expanded]).
 */
class ScreenClickNode(
    interactionSource: ShapeSpec?,
    indicationNodeFactory: BorderSpec?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: ClickRole?,
    onClick: () -> Unit,
) : ClickableNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick) {
    var expanded = false

    fun updateNode(
        interactionSource: ShapeSpec?,
        indicationNodeFactory: BorderSpec?,
        useLocalIndication: Boolean,
        enabled: Boolean,
        onClickLabel: String?,
        role: ClickRole?,
        onClick: () -> Unit,
    ) = update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick)

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        selected = expanded
    }
}
