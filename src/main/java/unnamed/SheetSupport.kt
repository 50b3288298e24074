/*
 * Adapts a lowered ModalBottomSheet call. Only onDismiss, the container colour and the content are
 * passed on, and every other parameter is accepted and ignored.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3 `ModalBottomSheet` in the given container colour; the other parameters are left at their defaults. */
object SheetSupport {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun ModalBottomSheet(
        onDismiss: () -> Unit, modifier: Any?, sheetState: Any?, maxWidth: Float, gestures: Boolean, shape: Any?, containerColor: Long,
        contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any, c: Composer, changed: Int, defaults: Int,
    ) = c.runComposable {
        // containerColor is a packed Color value, and toULong reinterprets its bits unchanged. The
        // content must be a ColumnScope composable lambda.
        ModalBottomSheet(onDismiss, containerColor = Color(containerColor.toULong()), content = asScopedComposable<ColumnScope>(content))
    }
}
