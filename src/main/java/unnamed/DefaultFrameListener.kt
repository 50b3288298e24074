/*
 * A single-method callback; onFrame takes no arguments and returns nothing.
 */
package unnamed

interface DefaultFrameListener {
    fun onFrame()
}
