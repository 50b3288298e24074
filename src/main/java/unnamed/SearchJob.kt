package unnamed

/** The job of a launched press reset (a gesture's later bodies wait for it). */
typealias SearchJob = kotlinx.coroutines.Job
