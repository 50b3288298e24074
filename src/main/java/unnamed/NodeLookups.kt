package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** ui's `currentValueOf(local)` from a modifier node ([LocalReader.read]). */
object NodeLookups {
    @JvmStatic fun lookup(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>) = LocalReader.read(node, local)
}
