package unnamed

import android.content.res.Resources

/** Loads a ResourceEntry from the resources (DispatchFunction kind 7). */
object ResourceLoader {
    fun load(entry: ResourceEntry?, resources: Resources): Any? = entry?.load(resources)
}
