package unnamed

/** The step StepRunnerContinuation keeps across a suspension (library type not identified; no members used). */
interface StepRecord
