package unnamed

import android.view.ViewGroup

/** The compose host's layout parameters in the activity's content frame. */
object ContentDefaults {
    @JvmField val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
