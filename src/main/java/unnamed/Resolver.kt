package unnamed

import androidx.compose.runtime.CompositionLocal

object Resolver {
    /** The value of [local] where [source] sits in the tree (ui's currentValueOf). */
    @JvmStatic
    fun resolve(source: ResolveSource, local: CompositionLocal<*>): Any? = LocalReader.read(source, local)
}
