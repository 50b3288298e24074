package unnamed

/** foundation `IndicationNodeFactory` (the selectable element's indication). */
typealias BorderSpec = androidx.compose.foundation.IndicationNodeFactory
