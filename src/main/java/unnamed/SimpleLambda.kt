package unnamed

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.media3.ui.PlayerView

/**
 * Argument-free lambdas, chosen by [kind]: 16 resets a reused player view (detaches its player);
 * 17 draws the poster placeholder's decoration (a faint circle from the top-right corner).
 */
class SimpleLambda(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        if (kind == 16) {
            (target as? PlayerView)?.player = null
        } else {
            val scope = target as DrawScope
            scope.drawCircle(Color.White.copy(alpha = 0.08f), scope.size.minDimension * 0.7f, Offset(scope.size.width, 0f))
        }
    }
}
