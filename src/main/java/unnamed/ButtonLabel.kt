package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The import button's label (kind 5): what it does, or that an import is running. */
class ButtonLabel(val state: ScreenState, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, c: Composer, changed: Int) = c.runComposable {
        Text(if (state.importing) "正在导入…" else "导入订阅")
    }
}
