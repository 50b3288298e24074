package unnamed

/** Second name of the lowered UI's composer (see [ComposerScope]). */
typealias UiComposer = androidx.compose.runtime.Composer
