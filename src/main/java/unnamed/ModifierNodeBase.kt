package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

fun Modifier.Node.getCoroutineScope(): CoroutineScope = coroutineScope
