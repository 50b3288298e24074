package unnamed

/** ui's `MutableVector<Modifier.Node>?.pop()`: the last node, removed, or null when there is none. */
object NodeVectors {
    @JvmStatic fun popOrNull(stack: NodeVector?) = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
