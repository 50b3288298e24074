package unnamed

class SuspendingRequest(z: Boolean) : JobHandle(z), PlaybackHost {

    /**
     * Suspends until the job completes, then returns its result.
     */
    suspend fun awaitValue(): Any? {
        val result = awaitCompletion()
        return result
    }
}
