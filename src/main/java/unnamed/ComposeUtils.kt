package unnamed

import androidx.compose.runtime.Composer

/** Holder of `Color(argb)` and the remembered composable lambda (see [ComposeFns]). */
object ComposeUtils {
    @JvmStatic fun color(argb: Long) = ComposeFns.colorOf(argb)

    @JvmStatic fun rememberLambda(key: Int, block: Any, c: Composer) = ComposeFns.composableLambda(key, block, c)
}
