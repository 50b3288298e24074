package unnamed

/** The owner of the result callback SwitchLambda case 16 calls (library owner not identified). */
interface ResultDispatcher {
    val onResult: Function1<ResultEvent, Any?>
}
