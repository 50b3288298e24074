package unnamed

import androidx.compose.foundation.layout.Arrangement

/** `Arrangement.Horizontal.spacing` as a getter call. */
fun Arrangement.Horizontal.spacing() = spacing
