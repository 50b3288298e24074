package unnamed

import android.content.res.Resources

/** An entry DispatchFunction kinds 6 and 7 load (unidentified library type). */
interface ResourceEntry {
    val key: Any?

    fun load(resources: Resources): Any?
}
