package unnamed

import androidx.compose.runtime.Composer

/** The loading and empty states of the main screen under the names the fixed list rows call. */
object MainScreenMessages {
    @JvmStatic fun loadingMessage(text: String, c: Composer, changed: Int) = LoadingMessage(text, c, changed)

    @JvmStatic fun emptyMessage(title: String, hint: String, c: Composer, changed: Int) = EmptyMessage(title, hint, c, changed)
}
