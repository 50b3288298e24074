package unnamed

typealias ComposingRegionCommand = androidx.compose.ui.text.input.SetComposingRegionCommand
