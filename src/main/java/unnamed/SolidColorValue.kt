package unnamed

import androidx.compose.ui.graphics.SolidColor

/** A solid brush's colour as its packed value. */
val SolidColor.color: Long
    get() = value.value.toLong()
