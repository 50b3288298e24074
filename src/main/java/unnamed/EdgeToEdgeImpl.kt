package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Tells dark mode from the configuration (kind 9): the night bits of its ui mode. */
class EdgeToEdgeImpl(val kind: Int) : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
