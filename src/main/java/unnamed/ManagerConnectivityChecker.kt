package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import coil3.network.ConnectivityChecker

/** Coil's ConnectivityCheckerApi23 (private to Coil): online while the active network has internet. */
class ManagerConnectivityChecker(private val connectivityManager: ConnectivityManager) : ConnectivityChecker {
    override fun isOnline(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
