package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

typealias xb1 = FocusInteraction.Unfocus
