package unnamed

/** The owner of SuspendDispatchLambda mode 0, whose body runs [execute]. */
interface ActionHolder {
    fun execute()
}
