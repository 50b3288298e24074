package unnamed

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
