package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** The player controls' slot contents, chosen by [kind]: 0 the lines button's label "选集", 1 the seek slider's thumb. */
class PanelSlotContent(val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        if (kind == 0) Text("选集")
        else SliderDefaults.Thumb(remember { MutableInteractionSource() }, colors = SliderDefaults.colors(thumbColor = Color(0xFFACDDB5)))
    }
}
