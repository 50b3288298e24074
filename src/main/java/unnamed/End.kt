package unnamed

import androidx.compose.runtime.Composer

/** Closes a node (`true`) or a replace group (`false`). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
