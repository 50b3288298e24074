package unnamed

import androidx.compose.runtime.ControlledComposition

typealias ChangeRecorder = ControlledComposition
