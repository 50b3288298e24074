package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation

/** The interaction source that SwitchingSuspendLambda cases 0 and 17 emit a focus interaction to. */
typealias dz1 = MutableInteractionSource

/** `emit` called in its compiled form, with the caller's continuation. */
fun dz1.b(interaction: Interaction, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { emit(interaction) }
