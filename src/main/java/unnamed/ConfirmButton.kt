package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The hidden licence dialog's confirm button ("保存地址"): saves the entered licence server address
 * and closes the dialog, or shows why it failed. Disabled while the address is invalid or being saved.
 */
class ConfirmButton(
    val valid: Boolean, val scope: CoroutineScope, val viewModel: PlayerViewModel, val code: MutableState<Any?>,
    val onClose: () -> Unit, val submitting: MutableState<Any?>, val license: State<Any?>, val error: MutableState<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        TextButton({ scope.saveAddress(viewModel, code.value as String, onClose, submitting, error) }, enabled = valid && !(submitting.value as Boolean), content = switchCase(17))
    }
}

/** Saves [address] as the licence server (null: back to the built-in one), then closes the dialog; or shows why it failed. */
fun CoroutineScope.saveAddress(viewModel: PlayerViewModel, address: String?, onClose: () -> Unit, submitting: MutableState<Any?>, error: MutableState<Any?>) = launch {
    submitting.value = true
    error.value = null
    try {
        viewModel.saveAuthAddress(address)
        onClose()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "保存失败"
    } finally {
        submitting.value = false
    }
}
