package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicInteger

/**
 * The activity base: androidx's ComponentActivity, with the parts its inlined
 * `registerForActivityResult` reads: the result registry, the local request counter and the
 * lifecycle.
 */
open class BaseActivity : ComponentActivity() {
    @JvmField val resultRegistry = ResultRegistry(activityResultRegistry)
    @JvmField val requestCounter = AtomicInteger()
    @JvmField val lifecycleRegistry: Lifecycle = lifecycle
}
