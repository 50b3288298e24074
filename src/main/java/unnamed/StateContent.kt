package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The "update subscription" button's label (kind 6), or that an import is running. */
class StateContent(val state: ScreenState, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, c: Composer, changed: Int) = c.runComposable {
        Text(if (state.importing) "正在更新…" else "更新订阅")
    }
}
