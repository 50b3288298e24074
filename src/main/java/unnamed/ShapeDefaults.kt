package unnamed

import androidx.compose.foundation.shape.CircleShape

/** The circle shape. */
object ShapeDefaults {
    @JvmField val CIRCLE = CircleShape
}
