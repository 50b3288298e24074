@file:Suppress("OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.material3.TooltipState

typealias PendingWork = TooltipState
