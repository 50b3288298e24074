package unnamed

import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.range get() = selection
