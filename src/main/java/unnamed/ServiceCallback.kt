/*
 * Callback contract of two no-argument methods, stop and notifyIfAlive.
 */
package unnamed

interface ServiceCallback {
    fun stop()

    fun notifyIfAlive()
}
