package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The hidden licence dialog's body: the address field, then the error or a hint on an invalid address. */
class DialogText(val valid: Boolean, val code: MutableValue, val viewModel: PlayerViewModel, val submitting: MutableValue, val error: MutableValue) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        Column {
            OutlinedTextField(
                code.value as String, { code.value = it }, Modifier.fillMaxWidth(), enabled = !(submitting.value as Boolean),
                singleLine = true, label = { Text("授权服务地址") }
            )
            val message = error.value as String? ?: if (valid) null else "地址无效"
            if (message != null) Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
