package unnamed

import androidx.activity.compose.LocalActivity

/** The hosting activity's composition local. */
object ActivityLocals {
    @JvmField val activity = LocalActivity
}
