package unnamed

import androidx.compose.runtime.Composer

/** The loading and empty states of the main screen under the names the fixed list rows call. */
object MainScreenMessages {
    @JvmStatic fun loadingMessage(text: String, c: Composer, changed: Int) = SectionHeader(text, c, changed)

    @JvmStatic fun emptyMessage(title: String, hint: String, c: Composer, changed: Int) = InfoRow(title, hint, c, changed)
}
