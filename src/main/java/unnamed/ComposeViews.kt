@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** The view holder of an `AndroidView` layout node (what its node updaters set), and the back arrow. */
object ComposeViews {
    @JvmStatic fun holderOf(node: LayoutNode): ViewFactoryHolder<View> = node.interopViewFactoryHolder as ViewFactoryHolder<View>

    @JvmStatic fun backIcon() = Icons.AutoMirrored.Filled.ArrowBack
}
