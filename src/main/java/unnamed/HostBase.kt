/*
 * Declares a marker interface that is itself a coroutine Job.
 */
package unnamed

import kotlinx.coroutines.Job

interface HostBase : Job
