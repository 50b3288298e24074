@file:Suppress("OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet drag handle's "expand" accessibility action (kind 11): when the sheet may move to
 * Expanded, expands it in [scope]; answers true either way.
 */
class SheetExpander(val state: SheetState, val scope: CoroutineScope, val target: SheetState, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        if (state.anchoredState.canChangeTo(SheetValue.Expanded)) {
            scope.launch { target.sheet.expand() }
        }
        return true
    }
}
