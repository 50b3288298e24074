package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/** `CompositionLocalProvider(value, content)`. */
object SharedComposables {
    @JvmStatic fun ProvideLocal(value: ProvidedValue<*>, content: Any, c: Composer, changed: Int) =
        c.runComposable { CompositionLocalProvider(value, content = asComposable(content)) }
}
