/*
 * Collects target offsets and launches one coroutine per target that animates the Animatable
 * toward it, so emit never waits for the animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Kind 6: each new target starts [animatable]'s animation to it in [scope]. */
class MagnifierPositionCollector(val kind: Int, val animatable: Animatable<Offset, AnimationVector2D>, val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A newer animateTo cancels the one still running.
        scope.launch { animatable.animateTo(value as Offset) }
    }
}
