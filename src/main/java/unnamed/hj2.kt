package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

typealias hj2 = FocusInteraction.Focus
