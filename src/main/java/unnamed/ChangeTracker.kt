package unnamed

import androidx.compose.runtime.ControlledComposition

typealias ChangeTracker = ControlledComposition
