/*
 * Chooses the connectivity checker for a Context, wrapped as a function-reference object. invoke
 * returns a ManagerConnectivityChecker around the application context's ConnectivityManager when
 * that service exists and the permission result is 0 (granted). It returns AlwaysOnlineChecker in
 * every other case, including when constructing the manager checker throws.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import kotlin.jvm.internal.FunctionReferenceImpl

class ConnectivityCheckerRef(type: Int, c: Class<*>, rawName: String, signature: String, moduleId: Int) :
    FunctionReferenceImpl(type, c, rawName, signature, moduleId), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val applicationContext = (obj as Context).applicationContext
        val service = applicationContext.getSystemService(ConnectivityManager::class.java)
        // The notification branch maps enabled notifications to 0 and disabled ones to -1, so it
        // can share the final == 0 test with checkPermission, where 0 means granted.
        if (service != null && (if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                    "android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_NETWORK_STATE"
                )
            ) {
                if (NotificationAccess(applicationContext).manager.areNotificationsEnabled()) 0 else -1
            } else {
                applicationContext.checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE",
                    Process.myPid(),
                    Process.myUid()
                )
            }) == 0
        ) {
            try {
                return ManagerConnectivityChecker(service)
            } catch (th: Exception) {
                // Falls back to the default checker below.
            }
        }
        return AlwaysOnlineChecker
    }

    companion object {
        @JvmField
        val CONNECTIVITY_CHECKER = ConnectivityCheckerRef(type = 1, ConnectivityCheckers::class.java, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", moduleId = 1)
    }
}
