/*
 * Sends a PendingIntent through a static function callable from Java code.
 */
package unnamed

import android.app.PendingIntent

object PendingIntents {
    @JvmStatic
    fun send(intent: PendingIntent) = intent.send()
}
