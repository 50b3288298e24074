package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart block of a recompose scope: setting it is `updateScope`; the runtime keeps no getter. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock is write-only")
    set(block) = updateScope(block)
