/*
 * Gathers compose ui's layout-node setters, a set of alignments and a box-scope align helper in
 * one object, so the other layout holders copy their values from here and share the same
 * instances. The invisible-member suppression is needed because the setters and BoxScopeInstance
 * are library-internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The layout-node setters (`ComposeUiNode.Set*`), the alignments and the box scope of the inlined layouts. */
object LayoutAnchors {
    /**
     * Each setter is cast to a function taking Any as the node, so callers can pass a node without
     * naming ComposeUiNode's node type; the generic cast is not checked at runtime.
     */
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as (Any, MeasurePolicy) -> Unit
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals as (Any, CompositionLocalMap) -> Unit
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash as (Any, Int) -> Unit
    @JvmField val setModifier = ComposeUiNode.SetModifier as (Any, Modifier) -> Unit

    @JvmField val start = Alignment.Start
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val top = Alignment.Top
    @JvmField val topStart = Alignment.TopStart
    @JvmField val topCenter = Alignment.TopCenter
    @JvmField val center = Alignment.Center
    @JvmField val bottomStart = Alignment.BottomStart

    @JvmField val boxScope = BoxAlign

    /** `BoxScope.align` with the modifier as its first argument. */
    object BoxAlign {
        /**
         * Runs align inside BoxScopeInstance so a modifier can be aligned outside a Box's content
         * lambda.
         */
        fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
