package unnamed

/** The collector slot SharedFlowCollectContinuation keeps: kotlinx's internal SharedFlowSlot (no members used). */
interface SharedFlowSlot
