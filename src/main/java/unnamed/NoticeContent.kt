/*
 * Column-scope composable content that shows the current verification state's notice text with 12
 * dp padding; it does not read the scope or the changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The licence card's notice (kind 2): the licence's binding notice text. */
class NoticeContent(val kind: Int, val verifyState: State<*>) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, c: Composer, changed: Int) = c.runComposable {
        // The cast throws unless the state holds a VerifyState, so whatever writes this state must
        // keep that type.
        Text((verifyState.value as VerifyState).notice, Modifier.padding(12.dp))
    }
}
