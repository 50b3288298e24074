/*
 * Holds the notification manager wrapper obtained from the given context.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAccess(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
