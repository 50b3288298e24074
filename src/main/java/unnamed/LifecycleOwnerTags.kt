package unnamed

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle owner a view or its parents carry. */
object LifecycleOwnerTags {
    @JvmStatic fun find(view: View): Any? = view.findViewTreeLifecycleOwner()
}
