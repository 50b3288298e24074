package unnamed

/** A tap gesture's press handler (the specialised onPress that SwitchingSuspendLambda case 25 runs). */
typealias PressHandler = df3
