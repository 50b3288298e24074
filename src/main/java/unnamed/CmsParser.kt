package unnamed

import cc.cinema.core.Catalog

object CmsParser {
    /** A CMS answer, JSON or XML, as a catalog: SuspendDispatchLambda mode 1 does the work. */
    fun parse(response: RawPayload): Catalog =
        SuspendDispatchLambda(response, null, 1).invokeSuspend(Result.success(Unit)) as Catalog
}
