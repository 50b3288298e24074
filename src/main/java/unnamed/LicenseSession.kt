package unnamed

/** `LicenseManager.refreshLicense`, made with the caller's continuation (SuspendStateLambda kind 4). */
fun LicenseManager.refresh(continuation: kotlin.coroutines.Continuation<*>): Any? =
    ContextSwitch.call(continuation) { refreshLicense() }
