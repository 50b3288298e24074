package unnamed

import androidx.compose.runtime.collection.MutableVector

/**
 * The owner whose window insets DispatchFunction kind 5 writes into rulers (compose ui's
 * RulerProviderModifierNode over the view's insets listener; those are private to ui, so this
 * holds only the members the case reads).
 */
interface InsetsHost {
    val view: View

    interface View {
        val insetsListener: Listener
    }

    interface Listener {
        val subscriberCount: Counter
        val insetsByType: Lookup
        /** States of the rectangles written to [rectRulers] at the same index. */
        val rectStates: MutableVector<Any?>
        val rectRulers: List<Any?>
    }

    fun interface Counter {
        fun getIntValue(): Int
    }

    fun interface Lookup {
        fun find(type: Any?): Any?
    }
}
