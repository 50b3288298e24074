package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The label of a channel's line chip (kind 0): "线路 n". */
class ChannelLabel(val index: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable { Text("线路 ${index + 1}") }
}
