package unnamed

import android.view.View
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/** The saved-state registry owner a view or its parents carry. */
object SavedStateOwnerTags {
    @JvmStatic fun find(view: View): Any? = view.findViewTreeSavedStateRegistryOwner()
}
