package unnamed

/** A consumer of one value (SwitchLambda case 3 hands it its captured value). */
typealias ValueSink = androidx.core.util.Consumer<Any?>
