package unnamed

/** A role's value as its hash (`Role.hashCode` is its Int value's). */
val ClickRole.value: Int get() = hashCode()
