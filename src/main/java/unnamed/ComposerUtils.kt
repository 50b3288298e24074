@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.SlotWriter

/** runtime's private Composer.kt helpers used by the deactivation copies. */
internal object ComposerUtils {
    /** Clears the slot; the slot table must still hold [value] there. */
    @JvmStatic fun clearSlot(writer: SlotWriter?, slotIndex: Int, value: Any?) {
        val result = writer!!.clear(slotIndex)
        check(result === value) { "Slot table is out of sync (expected $value, got $result)" }
    }

    /** `removeRange(invalidations, start, end)`: drops the invalidations of the groups in [start, end). */
    @JvmStatic fun removeInvalidations(start: Int, end: Int, invalidations: MutableList<*>) {
        Class.forName("androidx.compose.runtime.ComposerKt").getDeclaredMethod("removeRange", List::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(null, invalidations, start, end)
    }
}
