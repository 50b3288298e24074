package unnamed

import android.content.Context

/** The owner of the factory function ConnectivityCheckerRef refers to: Coil's ConnectivityChecker(Context). */
object ConnectivityCheckers {
    fun ConnectivityChecker(context: Context) = coil3.network.ConnectivityChecker(context)
}
