/*
 * Draws one of four composable bodies from three untyped values, chosen by kind, and casts each
 * value to what that body expects. The restart kinds rebuild a whole screen from the stored values
 * and flags.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Three-value lambdas, chosen by [kind]: 3 the message bar's row (text, action, optional dismiss);
 * 4 a settings card's body (title, clickable when it has an action, then the card content);
 * 5 restarts [SettingsPage]; 7 restarts [WelcomeScreen].
 */
@Suppress("UNCHECKED_CAST")
class TripleLambda(val first: Any?, val second: Any?, val third: Any?, val flags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    constructor(label: String, action: () -> Unit, dismiss: (() -> Unit)?) : this(label, action, dismiss, 0, 3)

    /**
     * The flags double as the kind unless first is a ScreenState, which gives 7; with flags 5 and
     * a view model first, kind is 5.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int) : this(first, second, third, flags, if (first is ScreenState) 7 else flags)

    override fun invoke(c: Composer, changed: Int) {
        // Any kind other than 3, 4 or 5 falls through to WelcomeScreen.
        when (kind) {
            3 -> c.runComposable {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the text take the free width, which pushes the buttons to
                    // the end of the row.
                    Text(first as String, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    TextButton(onClick = second as () -> Unit, content = switchCase(23))
                    // A null dismiss leaves out the close button.
                    val dismiss = third as (() -> Unit)?
                    if (dismiss != null) IconButton(onClick = dismiss) { Icon(Icons.Filled.Close, "关闭") }
                }
            }
            4 -> c.runComposable {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    // Without an action the title is plain text and cannot be clicked.
                    val action = first as (() -> Unit)?
                    Text(
                        second as String, (if (action != null) Modifier.clickable(onClick = action) else Modifier).padding(bottom = 10.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // A null content shows only the title; otherwise the content runs in this
                    // Column's scope.
                    val content = third as Any?
                    if (content != null) asScopedComposable<ColumnScope>(content)(this)
                }
            }
            // changed is ignored; the stored flags, with bit 0 set, are handed on instead.
            5 -> SettingsPage(first as PlayerViewModel, second as ScreenState, third as SortConfig, c, ChangedFlags.update(flags or 1))
            else -> WelcomeScreen(first as ScreenState, second as () -> Unit, third as () -> Unit, c, ChangedFlags.update(flags or 1))
        }
    }
}
