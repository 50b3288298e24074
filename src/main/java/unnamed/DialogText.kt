package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/**
 * The hidden licence dialog's body: the address field, then the error or a hint on an invalid address,
 * and "恢复默认地址", which goes back to the built-in address and closes the dialog as 保存地址 does.
 */
class DialogText(val valid: Boolean, val code: MutableState<Any?>, val viewModel: PlayerViewModel, val submitting: MutableState<Any?>, val error: MutableState<Any?>, val onClose: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        Column {
            OutlinedTextField(
                code.value as String, { code.value = it }, Modifier.fillMaxWidth(), enabled = !(submitting.value as Boolean),
                singleLine = true, label = asComposable(ComposeLambdaDispatcher(20, 0.toByte())),
                placeholder = asComposable(ComposeLambdaDispatcher(21, 0.toByte()))
            )
            val message = error.value as String? ?: if (valid) null else "地址无效"
            if (message != null) Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            val scope = rememberCoroutineScope()
            TextButton({ scope.saveAddress(viewModel, null, onClose, submitting, error) }, enabled = !(submitting.value as Boolean), content = switchCase(20))
        }
    }
}
