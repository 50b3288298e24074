package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The pager's "previous page" button text. */
val AsyncRunner.previousPageContent: Any get() = { _: RowScope, c: Composer, _: Int -> c.runComposable { Text("上一页") } }
