package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** Copy of compose-ui's private `MutableVector<Modifier.Node>?.pop()`: the last node, removed, or null when none. */
object NodeStacks {
    @JvmStatic fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
