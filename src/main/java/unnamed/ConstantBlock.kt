package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** DispatchFunction kind 12's draw without a border (kind 24): the content only. */
class ConstantBlock(@JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }
}
