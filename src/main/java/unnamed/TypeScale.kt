package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The theme's typography, with the styles under the UI's names. */
typealias TypeScale = Typography

val Typography.labelStyle: TextStyle get() = labelLarge
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.captionStyle: TextStyle get() = bodySmall
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.title: TextStyle get() = titleStyle
val Typography.body: TextStyle get() = bodyStyle
val Typography.emphasis: TextStyle get() = titleSmall
