package unnamed

typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand
