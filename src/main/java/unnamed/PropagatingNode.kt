package unnamed

/** A traversable node whose value is handed down to its descendants ([SwitchDispatchLambda]). */
interface PropagatingNode : TreeNode {
    val value: Any?
    var parentValue: Any?
    fun onParentValueChanged()
}
