package unnamed

/** A lowered column-scope content lambda (a settings card's body): `(ColumnScope, Composer, Int) -> Unit`. */
typealias ComposableContent = Function3<*, *, *, *>
