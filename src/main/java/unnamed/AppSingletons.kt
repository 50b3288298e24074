/*
 * Composable content built once and shared. It covers fixed grid rows (loading spinner, empty
 * messages, skeleton card) and the contents of buttons and dialog titles. Some entries wrap a
 * lambda in ComposableBlock; the others are dispatchers chosen by a kind number.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The UI's fixed composable pieces: grid rows with no inputs, and the button contents [LayoutDefaults] hands out. */
object AppSingletons {
    /**
     * A full-width row padded 16 dp, with an indeterminate spinner centred in it.
     */
    @JvmField val loadingItem: Any = ComposableBlock({ scope: Any?, c: Any?, changed: Int ->
        (c as androidx.compose.runtime.Composer).runComposable {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }, true, 0)

    /**
     * The no-results and empty-catalog rows differ only in their text; both are built by message.
     */
    @JvmField val noResultsItem: Any = message("没有找到相关影片")

    @JvmField val emptyCatalogItem: Any = message("这里还没有内容")

    /** One skeleton card of the loading grid. */
    @JvmField val placeholderItem: Any = ComposableBlock({ scope: Any?, index: Int, c: Any?, changed: Int ->
        SkeletonCard(0, c as androidx.compose.runtime.Composer)
    }, true, 0)

    @JvmField val backIconContent: Any = ComposeLambdaDispatcher(15, 0.toByte())

    @JvmField val expandIconContent: Any = ComposableSwitchLambda(4)

    @JvmField val mainButtonContent: Any = ComposableSwitchLambda(13)

    @JvmField val textButtonContent: Any = ComposableBlock({ scope: Any?, c: Any?, changed: Int ->
        (c as androidx.compose.runtime.Composer).runComposable { Text("先逛逛") }
    }, true, 0)

    @JvmField val dialogTitleContent: Any = ComposeLambdaDispatcher(19, 0.toByte())

    /**
     * Builds a full-width text row with 32 dp padding in the onSurfaceVariant colour. The text is
     * captured once, so each row keeps a fixed message.
     */
    private fun message(text: String): Any = ComposableBlock({ scope: Any?, c: Any?, changed: Int ->
        (c as androidx.compose.runtime.Composer).runComposable {
            Text(text, Modifier.fillMaxWidth().padding(32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }, true, 0)
}
