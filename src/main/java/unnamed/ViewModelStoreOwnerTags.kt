package unnamed

import android.view.View
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** The view-model store owner a view or its parents carry. */
object ViewModelStoreOwnerTags {
    @JvmStatic fun find(view: View): Any? = view.findViewTreeViewModelStoreOwner()
}
