/*
 * Draws one of two pieces of the open title's page from the same DetailInfo, and can be passed
 * wherever a composable lambda with a receiver scope is expected.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Detail lambdas, chosen by [kind]: 0 the resume button's label (a row); 1 the "more" sheet
 * (title, actors, description).
 */
class DetailLambda(val detail: DetailInfo, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope argument is ignored. Both kinds read only from the DetailInfo captured at
     * construction.
     */
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        val video = detail.video
        if (kind == 0) {
            Icon(Icons.Filled.PlayArrow, null)
            // The label follows the saved start position. For example, a position of 120000 shows
            // 继续播放, while 0 shows 播放.
            Text(if (detail.position > 0L) "继续播放" else "播放")
        } else {
            Text(video.name, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), style = MaterialTheme.typography.titleLarge)
            // A blank actor string drops the actor line. The description is always drawn, with
            // extra bottom padding to close the sheet.
            if (video.actor.isNotBlank()) Text("主演：" + video.actor, Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
            Text(video.description, Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp, bottom = 32.dp))
        }
    }
}
