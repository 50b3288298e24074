package unnamed

typealias SetComposingTextCommand = androidx.compose.ui.text.input.SetComposingTextCommand
