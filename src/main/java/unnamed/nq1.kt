package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors

typealias nq1 = DraggableAnchors<Any?>
