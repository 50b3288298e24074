package unnamed

import androidx.compose.ui.geometry.Offset

/** A drag's delta loop: it hands each delta to the function it is given (foundation's forEachDelta). */
typealias ScopeBlock = suspend (Function1<Offset, Unit>) -> Unit
