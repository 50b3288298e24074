/*
 * Exposes lifecycle's internal LegacySavedStateHandleController.attachHandleIfNeeded as an
 * extension, which ties a model's saved-state handle, when it has one, to the registry and
 * lifecycle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry

/**
 * The receiver is used only for lookup; the call goes to the static method.
 */
fun LegacySavedStateHandleController.attach(model: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) =
    LegacySavedStateHandleController.attachHandleIfNeeded(model, registry, lifecycle)
