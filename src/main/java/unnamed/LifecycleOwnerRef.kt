package unnamed

import androidx.compose.ui.text.input.TextInputService

typealias LifecycleOwnerRef = TextInputService
