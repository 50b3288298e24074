/*
 * Adapts Compose widgets to calls that pass the composer and untyped lambdas. Each composable
 * method runs the library composable inside the given composer through runComposable, casting
 * loosely typed arguments to the types the library expects.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** Back handler, border, selectable, AndroidView and AlertDialog. */
@Suppress("UNCHECKED_CAST")
object Widgets {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: () -> Unit, c: Composer, changed: Int) = c.runComposable { BackHandler(enabled, onBack) }

    /**
     * The width is read as dp; the colour is a packed Compose colour value, passed as its unsigned
     * bits to Color(ULong).
     */
    @JvmStatic fun border(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))

    /**
     * Role is passed by name because selectable's second positional parameter is enabled, which
     * stays at its default.
     */
    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, role: Role, onClick: () -> Unit) =
        modifier.selectable(selected, role = role, onClick = onClick)

    /** `AndroidView(factory, modifier, onReset, update)`; the view is released as on reset. */
    @JvmStatic fun androidView(factory: (Any?) -> Any?, modifier: Modifier, onReset: Any?, update: (Any?) -> Any?, c: Composer, changed: Int) =
        c.runComposable {
            // The same callback serves as both onReset and onRelease, so a null onReset also gives
            // an empty release.
            val reset = onReset?.let { uncheckedCast<(View) -> Unit>(it) }
            AndroidView(uncheckedCast<(Context) -> View>(factory), modifier, reset, reset ?: {}, uncheckedCast<(View) -> Unit>(update))
        }

    /** material3 `AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text)`; shape and colours stay at their defaults. */
    @JvmStatic fun alertDialog(
        onDismiss: () -> Unit, confirm: Any, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, c: Composer, changed: Int
    ) = c.runComposable {
        // The null after dismiss leaves out the icon, properties is not passed on, and a null
        // modifier becomes the empty Modifier.
        AlertDialog(
            onDismiss, asComposable(confirm), modifier ?: Modifier, dismiss?.let { asComposable(it) }, null,
            title?.let { asComposable(it) }, text?.let { asComposable(it) }
        )
    }
}
