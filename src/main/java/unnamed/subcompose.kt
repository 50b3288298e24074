package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** `SubcomposeMeasureScope.subcompose` taking a lowered composable lambda. */
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda) = subcompose(slotId, asComposable(content))
