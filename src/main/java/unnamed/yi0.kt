package unnamed

import kotlinx.coroutines.DisposableHandle

typealias yi0 = DisposableHandle

fun yi0.a() = dispose()
