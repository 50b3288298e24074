package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

typealias ModifierNodeBase = Modifier.Node

fun Modifier.Node.getCoroutineScope(): CoroutineScope = coroutineScope
