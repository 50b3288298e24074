package unnamed

/** Second name of the weight element (see [WeightModifier]). */
fun WeightElement(weight: Float, fill: Boolean) = WeightModifier(weight, fill)
