@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The runtime's effects: LaunchedEffect, DisposableEffect, SideEffect and the composition's coroutine scope. */
@Suppress("UNCHECKED_CAST")
object Effects {
    @JvmStatic fun launchedEffect(c: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
        c.runComposable { LaunchedEffect(key, uncheckedCast<suspend CoroutineScope.() -> Unit>(block)) }

    @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, c: Composer) =
        c.runComposable { LaunchedEffect(key1, key2, uncheckedCast<suspend CoroutineScope.() -> Unit>(block)) }

    @JvmStatic fun launchedEffectKeys(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, c: Composer) =
        c.runComposable { LaunchedEffect(*keys, block = uncheckedCast<suspend CoroutineScope.() -> Unit>(block)) }

    @JvmStatic fun disposableEffect(key: Any?, effect: (Any?) -> Any?, c: Composer) =
        c.runComposable { DisposableEffect(key, uncheckedCast<DisposableEffectScope.() -> DisposableEffectResult>(effect)) }

    @JvmStatic fun disposable(key: Any?, effect: Function1<*, *>?, c: Composer) = disposableEffect(key, uncheckedCast<(Any?) -> Any?>(effect!!), c)

    @JvmStatic fun sideEffect(effect: () -> Unit, c: Composer) = c.runComposable { SideEffect(effect) }

    @JvmStatic fun coroutineScope(context: CoroutineContext, c: Composer): CoroutineScope = createCompositionCoroutineScope(context, c)
}
