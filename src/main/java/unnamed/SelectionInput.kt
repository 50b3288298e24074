package unnamed

/** foundation's TextFieldValue as the selection controller hands it on; opaque here. */
interface SelectionInput
