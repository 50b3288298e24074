package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.labelStyle: TextStyle get() = labelLarge
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.captionStyle: TextStyle get() = bodySmall
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.title: TextStyle get() = titleStyle
val Typography.body: TextStyle get() = bodyStyle
val Typography.emphasis: TextStyle get() = titleSmall
