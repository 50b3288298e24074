package unnamed

import android.graphics.Color

/** Edge-to-edge defaults: the navigation bar's scrims (androidx.activity's defaults), and the implementation chosen for this SDK. */
object EdgeToEdgeConfig {
    @JvmField val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var cachedImpl: EdgeToEdgeBase? = null
}
