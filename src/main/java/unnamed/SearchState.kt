package unnamed

/** The home grid's keyboard controller (absent without a text input service). */
typealias SearchState = KeyboardController?
