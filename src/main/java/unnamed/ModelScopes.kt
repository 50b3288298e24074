/*
 * Gives Java callers a model's coroutine scope, which is cancelled when the model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** lifecycle's `ViewModel.viewModelScope`. */
object ModelScopes {
    @JvmStatic fun scopeOf(model: ViewModel) = model.viewModelScope
}
