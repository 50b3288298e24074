package unnamed

import androidx.compose.ui.platform.PlatformTextInputMethodRequest

typealias InputRequest = PlatformTextInputMethodRequest
