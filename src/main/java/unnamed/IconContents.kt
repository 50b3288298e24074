/*
 * Holds a composable lambda over a row scope, a composer and an int that draws the filled Close
 * icon.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The episodes sheet's close button content. */
object IconContents {
    /**
     * Typed as Any, so callers must cast it to this three-argument function before invoking it.
     */
    @JvmField val headerIcon: Any = { _: RowScope, c: Composer, _: Int -> c.runComposable { Icon(Icons.Filled.Close, "关闭") } }
}
