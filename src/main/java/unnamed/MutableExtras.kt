@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

val MutableCreationExtras.map: MutableMap<CreationExtras.Key<*>, Any?> get() = extras
