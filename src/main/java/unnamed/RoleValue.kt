/*
 * Codes 0 to 5 map to fixed roles; every other value, negative ones included, gives DropdownList.
 */
package unnamed

import androidx.compose.ui.semantics.Role

/** `Role` from its value (4 = Tab). */
fun RoleValue(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
