/*
 * Reaches private members of Compose's accessibility delegate through Java reflection, looking
 * each one up by its declared name. Fields are read with field, and one-argument methods are run
 * with call; the public extensions wrap these as typed values. A renamed member makes the lookup
 * throw at run time instead of failing to compile. The last function sets screen bounds on the
 * platform node held inside a compat wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The cast to a generic T is unchecked, so a wrong type shows up only where the caller uses the
 * value.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> AndroidComposeViewAccessibilityDelegateCompat.field(name: String): T =
    AndroidComposeViewAccessibilityDelegateCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/**
 * Matches on the name alone and takes the first declared method that has it; throws
 * NoSuchElementException when none does.
 */
private fun AndroidComposeViewAccessibilityDelegateCompat.call(name: String, arg: Any): Any? =
    AndroidComposeViewAccessibilityDelegateCompat::class.java.declaredMethods.first { it.name == name }
        .apply { isAccessible = true }.invoke(this, arg)

/**
 * The id is boxed for the reflective invoke, and the result is cast back to Int.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.toVirtualId(id: Int) = call("semanticsNodeIdToAccessibilityVirtualNodeId", id) as Int
/**
 * Returns the delegate's current map of semantics nodes keyed by their id.
 */
@Suppress("UNCHECKED_CAST")
fun AndroidComposeViewAccessibilityDelegateCompat.nodeMap() = AndroidComposeViewAccessibilityDelegateCompat::class.java.getDeclaredMethod("getCurrentSemanticsNodes")
    .apply { isAccessible = true }.invoke(this) as IntObjectMap<SemanticsNodeWithAdjustedBounds>
/**
 * firstTracked and secondTracked read the focused and accessibility-focused ids and node infos of
 * the delegate.
 */
val AndroidComposeViewAccessibilityDelegateCompat.firstTrackedId get() = field<Int>("focusedVirtualViewId")
val AndroidComposeViewAccessibilityDelegateCompat.firstTrackedNode get() = field<AccessibilityNodeInfoCompat?>("currentlyFocusedANI")
val AndroidComposeViewAccessibilityDelegateCompat.secondTrackedId get() = field<Int>("accessibilityFocusedVirtualViewId")
val AndroidComposeViewAccessibilityDelegateCompat.secondTrackedNode get() = field<AccessibilityNodeInfoCompat?>("currentlyAccessibilityFocusedANI")
fun AndroidComposeViewAccessibilityDelegateCompat.boundsInScreen(entry: SemanticsNodeWithAdjustedBounds) = call("boundsInScreen", entry) as Rect
/**
 * Returns the delegate's own pending scroll maps, so anything written to them reaches the
 * delegate.
 */
val AndroidComposeViewAccessibilityDelegateCompat.horizontalAxes get() = field<MutableIntObjectMap<ScrollAxisRange>>("pendingHorizontalScrollEvents")
val AndroidComposeViewAccessibilityDelegateCompat.verticalAxes get() = field<MutableIntObjectMap<ScrollAxisRange>>("pendingVerticalScrollEvents")
/**
 * The result of the reflected call is dropped.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.notifySubtreeChanged(node: LayoutNode) { call("notifySubtreeAccessibilityStateChangedIfNeeded", node) }

/** Sets the bounds of the platform node that compat's `info` (AccessibilityNodeInfoCompat.getInfo(): Object) holds. */
fun Any.setBoundsInScreen(rect: Rect) = (this as AccessibilityNodeInfo).setBoundsInScreen(rect)
