package unnamed

/** SwitchingSuspendLambda under the name SuspendLaunchLambda gives it (case 25 runs a tap's onPress). */
typealias SharedSuspendBody = SwitchingSuspendLambda
