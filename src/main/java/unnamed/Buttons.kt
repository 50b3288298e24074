/*
 * Maps compiled calls to material3 buttons onto the library composables. Most overloads differ
 * only in how many optional arguments they carry. They pack those arguments into a list and hand
 * it to `draw` with a kind number. `draw` matches each argument by type and falls back to the
 * kind's material3 default for anything missing. The `default` mask is read only for bit value 4,
 * the enabled default. The filled icon variant and the plain icon variant do not go through
 * `draw`.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The material3 button family (Button, TextButton, OutlinedButton, FilledTonalButton), each
 * `(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)`;
 * the lowered calls leave out the arguments they never set, and pass nulls for those they leave at
 * their defaults (`default` bit 2: enabled).
 */
object Buttons {
    /**
     * Kind 0 gives a material3 Button. The five optional slots are searched by type, so their
     * order here does not matter.
     */
    @JvmStatic fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(0, onClick, modifier, enabled, listOf(a, b, d, e, f), content, c, default)

    /**
     * Four-slot TextButton overload. The next overload is the three-slot form of the same button.
     */
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(1, onClick, modifier, enabled, listOf(a, b, d, e), content, c, default)

    /**
     * Three-slot TextButton overload, rendered the same way as the four-slot one.
     */
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(1, onClick, modifier, enabled, listOf(a, b, d), content, c, default)

    /**
     * Despite its name, this draws kind 2, an OutlinedButton.
     */
    @JvmStatic fun plainButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(2, onClick, modifier, enabled, listOf(a, b, d, e), content, c, default)

    /**
     * Three-slot form of the kind-0 filled Button. The next overload takes five slots.
     */
    @JvmStatic fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(0, onClick, modifier, enabled, listOf(a, b, d), content, c, default)

    /**
     * Five-slot form of the kind-0 filled Button, identical to `button`.
     */
    @JvmStatic fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(0, onClick, modifier, enabled, listOf(a, b, d, e, f), content, c, default)

    /** material3 `FilledIconButton(onClick, modifier, enabled, shape, colors, content)` (`default` bit 2: enabled). */
    @JvmStatic fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?, content: Any, c: Composer, changed: Int, default: Int) =
        c.runComposable {
            // Bit value 4 in `default` means `enabled` was defaulted, so the button is enabled
            // whatever `enabled` holds. Example: `default` 4 and `enabled` false gives an enabled
            // button.
            FilledIconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled, shape ?: IconButtonDefaults.filledShape,
                colors ?: IconButtonDefaults.filledIconButtonColors(), content = asComposable(content))
        }

    /**
     * Kind 2 OutlinedButton, the same path as `plainButton`.
     */
    @JvmStatic fun outlinedButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(2, onClick, modifier, enabled, listOf(a, b, d, e), content, c, default)

    /** material3 `IconButton` (see [IconButtons]). */
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, c, changed, default)

    /**
     * Kind 3 reaches the `else` branch of `draw` and becomes a FilledTonalButton.
     */
    @JvmStatic fun tonalButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(3, onClick, modifier, enabled, listOf(a, b, d, e), content, c, default)

    /**
     * This overload shares a name with the `IconButtons` forwarder but draws an OutlinedButton
     * through `draw`.
     */
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        draw(2, onClick, modifier, enabled, listOf(a, b, d), content, c, default)

    /** kind 0 Button, 1 TextButton, 2 OutlinedButton, 3 FilledTonalButton; `given` are the optional arguments passed. */
    private fun draw(kind: Int, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, given: List<Any?>, content: Any, c: Composer, default: Int) =
        c.runComposable {
            // A null modifier falls back to the empty `Modifier`, so the button gets no extra
            // layout rules.
            val m = modifier ?: Modifier
            // `and` binds tighter than `!=` and `||`, so this reads as "(default and 4) != 0, or
            // enabled". Example: `default` 6 has bit value 4 set, giving true.
            val on = default and 4 != 0 || enabled
            // Matching is by type and the first hit wins. For example, with `given` as [null, a
            // RoundedCornerShape, null], the shape is found and the colours fall back below.
            val shape = given.filterIsInstance<Shape>().firstOrNull()
            // Only ButtonColors instances count. Values of any other type, such as elevation or
            // interaction source objects, are never picked up by these four lookups.
            val colors = given.filterIsInstance<ButtonColors>().firstOrNull()
            // A missing border stays null for kinds 0, 1 and 3. Only the outlined kind supplies a
            // default border.
            val border = given.filterIsInstance<BorderStroke>().firstOrNull()
            // The fallback padding differs by kind: TextButton uses its own tighter padding, and
            // the others use `ContentPadding`.
            val padding = given.filterIsInstance<PaddingValues>().firstOrNull()
            // The content arrives untyped and is adapted to a RowScope lambda, since every
            // material3 button lays its content out in a row.
            val body = asScopedComposable<RowScope>(content)
            // Any kind other than 0, 1 or 2 reaches the tonal button branch.
            when (kind) {
                // Kind 0: a filled Button with the theme's shape and colours unless a matching
                // argument was given.
                0 -> Button(onClick, m, on, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(), border = border,
                    contentPadding = padding ?: ButtonDefaults.ContentPadding, content = body)
                // Kind 1: a TextButton with the text-button shape, colours and padding as
                // fallbacks.
                1 -> TextButton(onClick, m, on, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(), border = border,
                    contentPadding = padding ?: ButtonDefaults.TextButtonContentPadding, content = body)
                // Kind 2: the default border is built from the computed enabled flag, so a
                // disabled outlined button gets the disabled border.
                2 -> OutlinedButton(onClick, m, on, shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(),
                    border = border ?: ButtonDefaults.outlinedButtonBorder(on), contentPadding = padding ?: ButtonDefaults.ContentPadding, content = body)
                else -> FilledTonalButton(onClick, m, on, shape ?: ButtonDefaults.filledTonalShape, colors ?: ButtonDefaults.filledTonalButtonColors(),
                    border = border, contentPadding = padding ?: ButtonDefaults.ContentPadding, content = body)
            }
        }
}
