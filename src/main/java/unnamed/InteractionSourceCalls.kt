package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation

/** `emit` called in its compiled form, with the caller's continuation. */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { emit(interaction) }
