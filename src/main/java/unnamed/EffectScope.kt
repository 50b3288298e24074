package unnamed

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
