package unnamed

/** A role's value as its hash (`Role.hashCode` is its Int value's). */
val androidx.compose.ui.semantics.Role.value: Int get() = hashCode()
