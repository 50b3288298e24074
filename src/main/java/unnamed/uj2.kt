package unnamed

import androidx.compose.runtime.ProduceStateScope

typealias uj2 = ProduceStateScope<Any?>
