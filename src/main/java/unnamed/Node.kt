package unnamed

/** The collector slot SuspendContinuation keeps: kotlinx's internal SharedFlowSlot (no members used). */
interface Node
