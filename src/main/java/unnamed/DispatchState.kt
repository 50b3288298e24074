package unnamed

/** Whether PointerInteropFilter is handing a gesture to its view. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }
