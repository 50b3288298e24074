package unnamed

/** Why a site gave no search answer: it took too long, or its request failed. */
enum class SearchFailure { TIMEOUT, REQUEST }
