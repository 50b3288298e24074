/*
 * Reads Compose runtime internals: a composition error context's private composer field through
 * reflection, and the slot table sizes behind a composer or a reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.tooling.CompositionErrorContextImpl

val CompositionErrorContextImpl.composition: ComposerImpl
    get() = CompositionErrorContextImpl::class.java.getDeclaredField("composer").apply { isAccessible = true }.get(this) as ComposerImpl
/**
 * slots and owner both resolve through the composer's composition; owner returns it as it is.
 */
val ComposerImpl.slots get() = composition.slotTable
val ComposerImpl.owner get() = composition

// SlotReader's table as the search reads it.
val SlotReader.groups get() = table.groups
/**
 * These are sizes of the reader's whole table, not of its current position.
 */
val SlotReader.groupCount get() = table.groupsSize
val SlotReader.slotsSize get() = table.slotsSize
