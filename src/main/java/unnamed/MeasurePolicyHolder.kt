package unnamed

/** ui's `MeasurePolicy`. */
typealias MeasurePolicyHolder = androidx.compose.ui.layout.MeasurePolicy
