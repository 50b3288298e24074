package unnamed

/** Kind 22: after the player is released, its HTTP client's threads and connections go too. */
class ReleaseRunnable(val kind: Int, val loader: MediaLoader) : Runnable {
    override fun run() {
        loader.httpClient.dispatcher.executorService.shutdown()
        loader.httpClient.connectionPool.evictAll()
    }
}
