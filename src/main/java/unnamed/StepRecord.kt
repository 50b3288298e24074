package unnamed

/** The step StateMachineContinuation2 keeps across a suspension (library type not identified; no members used). */
interface StepRecord
