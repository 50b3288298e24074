/*
 * Does the same bridging as SheetSupport but passes the modifier instead of the colour. Sheet
 * state, shape, colours, drag handle and insets are dropped, so material3's defaults apply.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `ModalBottomSheet(onDismissRequest, modifier, content)`; the other arguments stay at their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
object Sheets {
    /**
     * A null modifier becomes the empty Modifier, and content must be a ColumnScope composable
     * lambda.
     */
    @JvmStatic fun bottomSheet(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any,
        c: Composer, changed: Int, default: Int
    ) = c.runComposable { ModalBottomSheet(onDismiss, modifier ?: Modifier, content = asScopedComposable<ColumnScope>(content)) }
}
