package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified

/** The ripple colour of [node] (kind 0): the configured colour where one is set, else the content colour. */
class NodeColor(private val kind: Int, private val node: IndicationNode) : ColorProducer {
    override fun invoke(): Color {
        val config = LocalReader.read(node, ConfigLocals.KEY) as RippleConfiguration?
        return if (config != null && config.color.isSpecified) config.color else LocalReader.read(node, LocalContentColor) as Color
    }
}
