package unnamed

/** A lowered column-scope content lambda (a settings card's body): a `(ColumnScope, Composer, Int)` function or a composable lambda. */
typealias ComposableContent = Any
