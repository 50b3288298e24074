package unnamed

/** The lowered UI's composer: the Compose runtime's own. */
typealias ComposerScope = androidx.compose.runtime.Composer
