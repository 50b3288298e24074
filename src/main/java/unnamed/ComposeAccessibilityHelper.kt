@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * ui's AndroidComposeViewAccessibilityDelegateCompat. The members SwitchLambda case 1 uses are
 * private there; they are reached by their names.
 */
typealias ComposeAccessibilityHelper = AndroidComposeViewAccessibilityDelegateCompat

@Suppress("UNCHECKED_CAST")
private fun <T> ComposeAccessibilityHelper.field(name: String): T =
    AndroidComposeViewAccessibilityDelegateCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private fun ComposeAccessibilityHelper.call(name: String, arg: Any): Any? =
    AndroidComposeViewAccessibilityDelegateCompat::class.java.declaredMethods.first { it.name == name }
        .apply { isAccessible = true }.invoke(this, arg)

fun ComposeAccessibilityHelper.toVirtualId(id: Int) = call("semanticsNodeIdToAccessibilityVirtualNodeId", id) as Int
@Suppress("UNCHECKED_CAST")
fun ComposeAccessibilityHelper.nodeMap() = AndroidComposeViewAccessibilityDelegateCompat::class.java.getDeclaredMethod("getCurrentSemanticsNodes")
    .apply { isAccessible = true }.invoke(this) as IntObjectMap<SemanticsEntry>
fun <V> IntObjectMap<V>.find(key: Int): V? = get(key)
val ComposeAccessibilityHelper.firstTrackedId get() = field<Int>("focusedVirtualViewId")
val ComposeAccessibilityHelper.firstTrackedNode get() = field<AccessibilityNodeInfoCompat?>("currentlyFocusedANI")
val ComposeAccessibilityHelper.secondTrackedId get() = field<Int>("accessibilityFocusedVirtualViewId")
val ComposeAccessibilityHelper.secondTrackedNode get() = field<AccessibilityNodeInfoCompat?>("currentlyAccessibilityFocusedANI")
fun ComposeAccessibilityHelper.boundsInScreen(entry: SemanticsEntry) = call("boundsInScreen", entry) as Rect
val ComposeAccessibilityHelper.horizontalAxes get() = field<MutableIntObjectMap<ScrollAxisRange>>("pendingHorizontalScrollEvents")
val ComposeAccessibilityHelper.verticalAxes get() = field<MutableIntObjectMap<ScrollAxisRange>>("pendingVerticalScrollEvents")
fun ComposeAccessibilityHelper.notifySubtreeChanged(node: LayoutNode) { call("notifySubtreeAccessibilityStateChangedIfNeeded", node) }

/** Sets the bounds of the platform node that compat's `info` (AccessibilityNodeInfoCompat.getInfo(): Object) holds. */
fun Any.setBoundsInScreen(rect: Rect) = (this as AccessibilityNodeInfo).setBoundsInScreen(rect)
