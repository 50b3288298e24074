package unnamed

import androidx.compose.material3.TooltipState

typealias PendingWork = TooltipState
