@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.JobSupport


fun JobSupport.S(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)
