package unnamed

import androidx.lifecycle.ViewModelProvider

object ExtraKeys {
    @JvmField
    val MODEL_KEY = ViewModelProvider.VIEW_MODEL_KEY
}
