package unnamed

import android.content.res.Resources

/** A system bar's style (`SystemBarStyle.auto`): its scrim in the light and the dark theme, and how dark mode is told. */
class BarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDarkMode: Function1<Resources, Boolean>) {
    fun scrim(dark: Boolean): Int = if (dark) darkScrim else lightScrim
}
