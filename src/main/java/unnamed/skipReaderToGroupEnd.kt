/*
 * Invokes ComposerImpl's private method by reflection on the receiver; the invoke throws unless
 * the receiver is a ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** `ComposerImpl`'s private `skipReaderToGroupEnd()`. */
internal fun Composer.skipReaderToGroupEnd() {
    ComposerImpl::class.java.getDeclaredMethod("skipReaderToGroupEnd").apply { isAccessible = true }.invoke(this)
}
