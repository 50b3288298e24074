/*
 * Builds the main-screen pieces of a video app: the bottom navigation entries, vector icons that
 * are built once and cached in static fields of other objects, and UI functions for the grid,
 * tabs, detail page, history, licensing, login, search, player and cards. Every UI function
 * follows one protocol on its Composer. It opens a restart group, folds parameter changes
 * into dirty bits, then runs or skips its body. It then closes the group and gives the scope a
 * restart object holding the same arguments. Remembered values are read in a fixed order, so the
 * order of calls inside each body must stay the same between passes.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import cc.cinema.core.Video
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Four navigation entries, each with a route key, a visible label and an icon. Because this is a
 * top-level val, the three private icon builders run when the file's values are first initialized,
 * and each one fills its own cache field as it goes.
 */
val navItems: List<NavItem> = listOf(
    NavItem("home", "发现", exploreIcon()),
    NavItem("live", "直播", BasicElements.liveIcon()),
    NavItem("library", "片库", bookmarksIcon()),
    NavItem("settings", "我的", personOutlineIcon())
)

/**
 * Returns the cached explore icon, or builds it on the first call. The icon is a 24 by 24 vector
 * with one black solid fill over three subpaths. The result is stored in
 * ModifierSupport.exploreIcon so later calls skip the path work.
 */
private fun exploreIcon(): ImageVector {
    var icon = ModifierSupport.exploreIcon
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.Explore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        // First subpath: starting at (12, 10.9), four curves of radius 1.1 trace a small circle
        // centered at (12, 12). Each reflective curve reuses the mirrored control point of the
        // curve before it.
        path.moveTo(12.0f, 10.9f)
        path.curveToRelative(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f)
        path.reflectiveCurveToRelative(0.49f, 1.1f, 1.1f, 1.1f)
        path.curveToRelative(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f)
        path.reflectiveCurveToRelative(-0.49f, -1.1f, -1.1f, -1.1f)
        path.close()
        // Second subpath: a circle of radius 10 around (12, 12), passing from (12, 2) through (2,
        // 12), (12, 22) and (22, 12) and back.
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        // Third subpath, a four-point needle: from (14.19, 14.19) to (6, 18), then a relative step
        // of (3.81, -8.19) to (9.81, 9.81), then to (18, 6), and a relative step of (-3.81, 8.19)
        // back to the start.
        path.moveTo(14.19f, 14.19f)
        path.lineTo(6.0f, 18.0f)
        path.lineToRelative(3.81f, -8.19f)
        path.lineTo(18.0f, 6.0f)
        path.lineToRelative(-3.81f, 8.19f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill)
        icon = builder.build()
        // Stores the built icon so that every later call, including the navItems initializer, gets
        // this same instance.
        ModifierSupport.exploreIcon = icon
    }
    return icon
}

/**
 * Uses the same cache-or-build scheme, keyed on ButtonSupport.bookmarksIcon. There are two
 * subpaths: a back sheet whose right edge ends in a tail at (21, 19), and a front bookmark.
 */
private fun bookmarksIcon(): ImageVector {
    var icon = ButtonSupport.bookmarksIcon
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.Bookmarks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        path.moveTo(19.0f, 18.0f)
        path.lineToRelative(2.0f, 1.0f)
        path.verticalLineTo(3.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.horizontalLineTo(8.99f)
        path.curveTo(7.89f, 1.0f, 7.0f, 1.9f, 7.0f, 3.0f)
        path.horizontalLineToRelative(10.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.verticalLineToRelative(13.0f)
        path.close()
        // Front bookmark: from (15, 5) left to (5, 5), down to (3, 23), in to the notch at (10,
        // 20), out to (17, 23), up to (17, 7), and around the corner back to (15, 5).
        path.moveTo(15.0f, 5.0f)
        path.horizontalLineTo(5.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.lineToRelative(7.0f, -3.0f)
        path.lineToRelative(7.0f, 3.0f)
        path.verticalLineTo(7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill)
        icon = builder.build()
        ButtonSupport.bookmarksIcon = icon
    }
    return icon
}

/**
 * Cache-or-build for ImageSupport.personOutlineIcon. The path mixes builder calls with a node
 * appended directly to the node list, and the final addPath receives the list held in nodes.
 */
private fun personOutlineIcon(): ImageVector {
    var icon = ImageSupport.personOutlineIcon
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.PersonOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        // Inner head: a circle of radius 2.1 centered at (12, 8), traced from (12, 5.9). It ends
        // back at that point without a close.
        path.moveTo(12.0f, 5.9f)
        path.curveToRelative(1.16f, 0.0f, 2.1f, 0.94f, 2.1f, 2.1f)
        path.reflectiveCurveToRelative(-0.94f, 2.1f, -2.1f, 2.1f)
        path.reflectiveCurveTo(9.9f, 9.16f, 9.9f, 8.0f)
        path.reflectiveCurveToRelative(0.94f, -2.1f, 2.1f, -2.1f)
        val nodes = path.nodes
        // A relative move of (0, 9) from the head's end point (12, 5.9) lands at (12, 14.9), where
        // the inner shoulder outline starts.
        path.moveToRelative(0.0f, 9.0f)
        // Inner shoulders: from (12, 14.9) a curve runs to (18.1, 17), then a vertical step of 1.1
        // to (18.1, 18.1), a line across to (5.9, 18.1), up to (5.9, 17), and a curve back to (12,
        // 14.9).
        path.curveToRelative(2.97f, 0.0f, 6.1f, 1.46f, 6.1f, 2.1f)
        path.verticalLineToRelative(1.1f)
        path.lineTo(5.9f, 18.1f)
        path.lineTo(5.9f, 17.0f)
        path.curveToRelative(0.0f, -0.64f, 3.13f, -2.1f, 6.1f, -2.1f)
        // Outer head: a circle of radius 4 around (12, 8), from (12, 4) through (8, 8), (12, 12)
        // and (16, 8).
        path.moveTo(12.0f, 4.0f)
        path.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
        path.close()
        // Outer body: from (12, 13) a curve to (4, 17), then down to (4, 20), across 16 to (20,
        // 20), up to (20, 17), and a curve back to (12, 13).
        path.moveTo(12.0f, 13.0f)
        path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(16.0f)
        path.verticalLineToRelative(-3.0f)
        path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
        path.close()
        VectorIconBuilder.addPath(builder, nodes, fill)
        icon = builder.build()
        ImageSupport.personOutlineIcon = icon
    }
    return icon
}

/**
 * Cache-or-build for MovieIcons.movieFilter, the icon EmptyMessage shows. It is a frame from x 2 to 22
 * with a notched top edge, plus two four-point stars.
 */
private fun movieFilterIcon(): ImageVector {
    var icon = MovieIcons.movieFilter
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.MovieFilter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        path.moveTo(18.0f, 4.0f)
        path.lineToRelative(2.0f, 3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.lineToRelative(-2.0f, -3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineToRelative(2.0f, 3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.lineToRelative(-2.0f, -3.0f)
        path.lineTo(8.0f, 4.0f)
        path.lineToRelative(2.0f, 3.0f)
        path.lineTo(7.0f, 7.0f)
        path.lineTo(5.0f, 4.0f)
        path.lineTo(4.0f, 4.0f)
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.lineTo(2.0f, 18.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(16.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(22.0f, 4.0f)
        path.horizontalLineToRelative(-4.0f)
        path.close()
        // A four-point star centered at (10, 14). Its tips sit at (10, 10), (14, 14), (10, 18) and
        // (6, 14), and its inner corners lie 1.25 off center along each diagonal.
        path.moveTo(11.25f, 15.25f)
        path.lineTo(10.0f, 18.0f)
        path.lineToRelative(-1.25f, -2.75f)
        path.lineTo(6.0f, 14.0f)
        path.lineToRelative(2.75f, -1.25f)
        path.lineTo(10.0f, 10.0f)
        path.lineToRelative(1.25f, 2.75f)
        path.lineTo(14.0f, 14.0f)
        path.lineToRelative(-2.75f, 1.25f)
        path.close()
        // A smaller star centered at (16, 11). Its tips lie 3 away at (16, 8), (19, 11), (16, 14)
        // and (13, 11), and its inner corners lie 0.94 off center.
        path.moveTo(16.94f, 11.94f)
        path.lineTo(16.0f, 14.0f)
        path.lineToRelative(-0.94f, -2.06f)
        path.lineTo(13.0f, 11.0f)
        path.lineToRelative(2.06f, -0.94f)
        path.lineTo(16.0f, 8.0f)
        path.lineToRelative(0.94f, 2.06f)
        path.lineTo(19.0f, 11.0f)
        path.lineToRelative(-2.06f, 0.94f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill)
        icon = builder.build()
        MovieIcons.movieFilter = icon
    }
    return icon
}

/**
 * Cache-or-build for ImageSupport.theatersIcon, which PosterPlaceholder uses. The outer outline runs from
 * (4, 3) to (20, 21), with 2 by 2 notches in the top and bottom edges at x 6 to 8 and x 16 to 18.
 */
private fun theatersIcon(): ImageVector {
    var icon = ImageSupport.theatersIcon
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.Theaters", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        path.moveTo(18.0f, 3.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(16.0f, 3.0f)
        path.lineTo(8.0f, 3.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(6.0f, 5.0f)
        path.lineTo(6.0f, 3.0f)
        path.lineTo(4.0f, 3.0f)
        path.verticalLineToRelative(18.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(20.0f, 3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.close()
        // Six square subpaths follow, at x 6 to 8 and x 16 to 18. Each spans y 7 to 9, 11 to 13,
        // or 15 to 17.
        path.moveTo(8.0f, 17.0f)
        path.lineTo(6.0f, 17.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(8.0f, 13.0f)
        path.lineTo(6.0f, 13.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(8.0f, 9.0f)
        path.lineTo(6.0f, 9.0f)
        path.lineTo(6.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(18.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(18.0f, 13.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(18.0f, 9.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(16.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill)
        icon = builder.build()
        ImageSupport.theatersIcon = icon
    }
    return icon
}

/**
 * Cache-or-build for StateFactory.playCircleIcon, the welcome-screen icon. It is a radius-10
 * circle around (12, 12) plus a triangle with corners at (9.5, 7.5), (16.5, 12) and (9.5, 16.5).
 */
private fun playCircleIcon(): ImageVector {
    var icon = StateFactory.playCircleIcon
    if (icon == null) {
        val builder = VectorIconBuilder("Filled.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilder()
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        path.moveTo(9.5f, 16.5f)
        path.verticalLineToRelative(-9.0f)
        path.lineToRelative(7.0f, 4.5f)
        path.lineTo(9.5f, 16.5f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill)
        icon = builder.build()
        StateFactory.playCircleIcon = icon
    }
    return icon
}

/**
 * Lays out a lazy grid whose content is built by CatalogPageBuilder from many inputs: the screen state,
 * search text, items, retry callback, view model, a remembered search action, a remembered
 * expanded flag, the keyboard and focus controllers, and the collected settings. Cell width adapts
 * to font scale and screen width. The scroll position comes from the caller's lazyListState.
 */
fun CatalogGrid(
    playerViewModel: PlayerViewModel,
    screenState: ScreenState,
    items: List<HistoryRecord>,
    lazyListState: LazyGridState,
    onRetry: () -> Unit,
    c: Composer,
    i: Int
) {
    // Opens the restart group that endRestartGroup closes below. Every path through the function,
    // whether the body is skipped or not, must reach that close.
    c.startRestartGroup(690215468)
    // Each tracked parameter owns a three-bit slot, with slots shifted by multiples of three. The
    // low bit of a slot means unchanged and the next bit means changed. So playerViewModel gives 2
    // or 4, screenState 16 or 32, items 128 or 256, and lazyListState 1024 or 2048. onRetry is
    // never compared; its slot, from 8192 up, holds only bits the caller put in i.
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(items)) 256 else 128) or
        (if (c.changed(lazyListState)) 2048 else 1024)
    // The mask 0x2493 keeps bit 0 plus the unchanged bit of all five slots. The comparison with
    // 9362 is false only when bit 0 is clear and every slot is marked unchanged. Example: nothing
    // changed and the caller set 8192, giving 2 + 16 + 128 + 1024 + 8192 = 9362, so false is
    // passed. A new playerViewModel gives 4 instead of 2, which clears bit 1, so true is passed.
    if (c.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val query = screenState.searchDraft
        val settings = FlowStates.collectAsState(playerViewModel.settings, c)
        // rememberedValue returns the next stored slot, and returns ComposerMarkers.empty only the
        // first time. So the false flag is created and stored once, and it survives later passes
        // as the expanded state handed to the grid content.
        var expandedStored = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (expandedStored === empty) {
            expandedStored = StateFactory.mutableValueOf(false)
            c.updateRememberedValue(expandedStored)
        }
        val expanded = expandedStored as MutableState<Any?>
        val keyboard = c.consume(Locals.keyboard) as SoftwareKeyboardController
        val focus = c.consume(Locals.focus) as FocusManager
        // Uses the non-short-circuit or, so every changed() comparison runs on each pass. The
        // search action is rebuilt whenever the keyboard, focus controller, view model or query
        // differs, so the stored action never holds an older query.
        val searchChanged = c.changed(keyboard) or c.changedInstance(focus) or
            c.changedInstance(playerViewModel) or c.changed(query)
        var searchStored = c.rememberedValue()
        if (searchChanged || searchStored === empty) {
            searchStored = SearchAction(keyboard, focus, playerViewModel, query, 1)
            c.updateRememberedValue(searchStored)
        }
        val onSearch = searchStored as () -> Unit
        // The first matching rule wins. A font scale above 1.3 gives 160 on any screen. Otherwise,
        // a width of 1000 or more gives 168, 600 to 999 gives 136, and anything below 600 gives
        // 104. Example: scale 1.0 at width 720 gives 136; scale 1.5 at width 400 gives 160.
        val screenWidthDp = (c.consume(AndroidLocals.configuration) as Configuration).screenWidthDp
        // Wider grid cells for large font scales and wide screens.
        val minCellSize = if ((c.consume(Locals.density) as Density).fontScale > 1.3f) 160.0f
        else if (screenWidthDp >= 1000) 168.0f else if (screenWidthDp >= 600) 136.0f else 104.0f
        val cells = AdaptiveCells(minCellSize)
        val padding = Paddings.values(20.0f, 14.0f, 20.0f, 24.0f)
        val rowSpacing = SpacedArrangement(12.0f, SpacingAlignment(9))
        val columnSpacing = SpacedArrangement(12.0f, SpacingAlignment(9))
        // The grid content closes over all of these, so a change in any one of them rebuilds it.
        // settings is compared as the collected state holder, not as its current value.
        val contentChanged = c.changedInstance(screenState) or c.changedInstance(playerViewModel) or
            c.changed(onSearch) or c.changed(query) or c.changed(keyboard) or c.changedInstance(focus) or
            c.changed(settings) or c.changedInstance(items)
        var content = c.rememberedValue()
        if (contentChanged || content === empty) {
            content = CatalogPageBuilder(screenState, query, items, onRetry, playerViewModel, onSearch, expanded, keyboard, focus, settings)
            c.updateRememberedValue(content)
        }
        // The last flags take dirty bits 10 to 12, which is the lazyListState slot, and shift them
        // down three to bits 7 to 9. That is the slot of lazyGrid's third argument, which is the
        // same lazyListState.
        Grids.lazyGrid(
            cells, null, lazyListState, padding, columnSpacing, rowSpacing, null, false, null,
            content as (Any?) -> Unit, c, (dirty shr 3) and 0x380 or 0x1b0000
        )
    } else {
        // Taken when shouldExecute declines. skipToGroupEnd moves past this group's stored content
        // instead of running the body.
        c.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, that scope keeps GridRestart, built from the same five
    // arguments and i, as its way to call this function again. A null result registers nothing.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GridRestart(playerViewModel, screenState, items, lazyListState, onRetry, i, 0)
    }
}

/**
 * A selectable navigation tab: a centered column holding the label and a small indicator bar
 * beneath it, both colored according to selected.
 */
fun TabItem(label: String, selected: Boolean, onClick: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(362591371)
    // The label slot is compared only when the caller left bits 1 and 2 of i clear. If the caller
    // already reported label as changed or unchanged, those bits are kept. selected and onClick
    // are always compared.
    val dirty = (if ((i and 6) == 0) i or (if (c.changed(label)) 4 else 2) else i) or
        (if (c.changed(selected)) 32 else 16) or
        (if (c.changedInstance(onClick)) 256 else 128)
    // 0x93 keeps bit 0 plus the unchanged bits of the three slots. 146 = 2 + 16 + 128, which means
    // all three are unchanged and bit 0 is clear.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val role = RoleValue(4)
        val base = BaseModifier.empty
        // The modifier chain makes the tab selectable with its role and onClick, then applies
        // width and height constraints built from 48, then horizontal padding of 2.
        val modifier = LayoutDefaults.paddingSymmetric(
            Sizing.heightIn(Sizing.widthIn(Widgets.selectable(base, selected, role, onClick), 48.0f, 0.0f, 2), 48.0f, 0.0f, 2),
            2.0f, 0.0f, 2
        )
        val alignment = LayoutAnchors.centerHorizontally
        val policy = ColumnLayout.measurePolicy(Arrangements.center, alignment, c, 54)
        // This is the layout-node pattern used throughout the file. The key hash, current locals
        // and materialized modifier are computed before startNode. A new node is created only
        // while inserting; otherwise the existing node is reused. The four setters then push the
        // policy, locals, key hash and modifier onto the node.
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(c, modifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode)
        } else {
            c.useNode()
        }
        NodeOps.set(c, policy, LayoutAnchors.setMeasurePolicy)
        NodeOps.set(c, locals, LayoutAnchors.setLocals)
        NodeOps.set(c, hash, LayoutAnchors.setKeyHash)
        NodeOps.commitKeyHash(c)
        NodeOps.set(c, materialized, LayoutAnchors.setModifier)
        // Each branch opens a replace group with its own key, so the selected and unselected paths
        // keep separate stored content. The single end below closes whichever group was opened.
        val textColor: Long
        if (selected) {
            c.startReplaceGroup(309305564)
            textColor = (c.consume(ColorLocals.colors) as ColorPalette).primary
        } else {
            c.startReplaceGroup(309306821)
            textColor = (c.consume(ColorLocals.colors) as ColorPalette).secondaryText
        }
        c.end(false)
        val style = (c.consume(TypeLocals.typography) as Typography).labelLarge
        // The weight is bold when selected and normal otherwise. dirty and 0xe passes the label's
        // slot bits as the flags for text's first argument, which is that same label.
        Texts.text(
            label, null, textColor, 0L, if (selected) Weights.bold else Weights.normal, 0L, null, 0L, 0, false, 0, 0,
            style, c, dirty and 0xe, 0, 131002
        )
        // The indicator is an 18 by 3 bar with corners of radius 2 and 7 of padding, built on the
        // empty base modifier.
        val indicator = ComposeFns.clip(
            Sizing.height(Sizing.width(LayoutDefaults.paddingSides(base, 0.0f, 7.0f, 0.0f, 0.0f, 13), 18.0f), 3.0f),
            CornerShapes.rounded(2.0f)
        )
        val indicatorColor: Long
        // The bar box is emitted in both states and is transparent when unselected, so the
        // column's contents are the same either way. In the unselected branch the group closes
        // before the color is set; that branch reads nothing from the composer.
        if (selected) {
            c.startReplaceGroup(309315868)
            indicatorColor = (c.consume(ColorLocals.colors) as ColorPalette).primary
            c.end(false)
        } else {
            c.startReplaceGroup(309316480)
            c.end(false)
            indicatorColor = ColorValue.transparent
        }
        BoxLayout.box(Backgrounds.background(indicator, indicatorColor, LayoutDefaults.rectangleShape), c, 0)
        // Closes the column node opened before the label.
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TabRestart(label, selected, onClick, i)
    }
}

/**
 * App-level screen. It collects view-model state, picks the dark or light theme, and wires the
 * message, scroll, orientation and window effects. It then adds two back handlers and renders
 * MainContent inside materialTheme.
 */
fun AppContent(
    playerViewModel: PlayerViewModel,
    pictureInPicture: Boolean,
    onOpenFile: () -> Unit,
    onEnterPip: () -> Unit,
    c: Composer,
    i: Int
) {
    c.startRestartGroup(-594565900)
    // Four tracked slots. The mask 0x493 and the value 1170 = 2 + 16 + 128 + 1024 follow the same
    // rule as in TabItem, with one more slot.
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changed(pictureInPicture)) 32 else 16) or
        (if (c.changedInstance(onOpenFile)) 256 else 128) or
        (if (c.changedInstance(onEnterPip)) 2048 else 1024)
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val state = FlowStates.collectAsState(playerViewModel.state, c)
        val settings = FlowStates.collectAsState(playerViewModel.settings, c)
        val records = FlowStates.collectAsState(playerViewModel.records, c)
        FlowStates.collectAsState(playerViewModel.player.stateHolder, c)
        val darkTheme: Boolean
        // Theme choice: "dark" always gives dark. "system" follows the night bits of the
        // configuration's uiMode, where the masked value 0x20 means night mode is on. Any other
        // value gives light. Example: "system" with uiMode 0x21 masks to 0x20, so darkTheme is
        // true.
        if ((settings.value as SortConfig).theme == "dark") {
            c.startReplaceGroup(-267243162)
            c.end(false)
            darkTheme = true
        } else {
            c.startReplaceGroup(-147167292)
            if ((settings.value as SortConfig).theme == "system") {
                c.startReplaceGroup(-147166455)
                darkTheme = ((c.consume(AndroidLocals.configuration) as Configuration).uiMode and 0x30) == 32
                c.end(false)
            } else {
                c.startReplaceGroup(-267191572)
                c.end(false)
                darkTheme = false
            }
            c.end(false)
        }
        // Without an Activity in the locals, the body stops here. It still closes the restart
        // group and registers AppRestart first, because an opened restart group must be ended
        // before the function returns.
        val activity = c.consume(ActivityLocals.activity) as Activity?
        if (activity == null) {
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AppRestart(playerViewModel, pictureInPicture, onOpenFile, onEnterPip, i, 0)
            }
            return
        }
        val empty = ComposerMarkers.empty
        // The message host is created the first time and then reused for as long as this group
        // keeps its stored values.
        var hostStored = c.rememberedValue()
        if (hostStored === empty) {
            hostStored = SnackbarHostState()
            c.updateRememberedValue(hostStored)
        }
        val messageHost = hostStored as SnackbarHostState
        val listState = ListStates.rememberListState(c)
        var overlayStored = c.rememberedValue()
        if (overlayStored === empty) {
            overlayStored = StateFactory.mutableValueOf(false)
            c.updateRememberedValue(overlayStored)
        }
        val welcomeSkipped = overlayStored as MutableState<Any?>
        // MessageEffect is passed to launchedEffect with the current message as its key. The
        // stored effect is rebuilt when the state holder or the view-model instance changes.
        val message = (state.value as ScreenState).message
        val messageChanged = c.changed(state) or c.changedInstance(playerViewModel)
        var messageEffect = c.rememberedValue()
        if (messageChanged || messageEffect === empty) {
            messageEffect = MessageEffect(state, messageHost, playerViewModel, null, 2)
            c.updateRememberedValue(messageEffect)
        }
        Effects.launchedEffect(c, message, messageEffect as Function2<Any?, Any?, Any?>)
        val line = (state.value as ScreenState).currentSource
        // Keys for the scroll effect: the current line id (null when there is no line), both
        // filters, and the page number. All of them go to launchedEffectKeys with
        // ScrollResetEffect on listState. Example: paging from page 1 to page 2 with the same line
        // and filters changes only the last key.
        val scrollKeys = arrayOf<Any?>(
            line?.id, (state.value as ScreenState).category, (state.value as ScreenState).filters,
            (state.value as ScreenState).catalog.page
        )
        val scrollChanged = c.changed(listState)
        var scrollEffect = c.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollResetEffect(listState, null)
            c.updateRememberedValue(scrollEffect)
        }
        Effects.launchedEffectKeys(scrollKeys, scrollEffect as Function2<Any?, Any?, Any?>, c)
        val fullscreen = (state.value as ScreenState).fullscreen
        val orientationChanged = c.changedInstance(activity) or c.changed(state)
        var orientationEffect = c.rememberedValue()
        if (orientationChanged || orientationEffect === empty) {
            // OrientationEffect holds the activity and the state holder, and it is registered as a
            // disposable effect keyed on fullscreen.
            orientationEffect = OrientationEffect(12, activity, state)
            c.updateRememberedValue(orientationEffect)
        }
        Effects.disposableEffect(fullscreen, orientationEffect as (Any?) -> Any?, c)
        val windowChanged = c.changedInstance(activity) or c.changed(darkTheme) or c.changed(state)
        var windowEffect = c.rememberedValue()
        if (windowChanged || windowEffect === empty) {
            // WindowEffect receives the activity, the state holder and darkTheme, and it is
            // rebuilt when any of them changes. sideEffect takes it as its action.
            windowEffect = WindowEffect(0, activity, state, darkTheme)
            c.updateRememberedValue(windowEffect)
        }
        Effects.sideEffect(windowEffect as () -> Unit, c)
        // The first back handler is enabled only on the "license" and "subscription" routes. Its
        // action is ViewModelAction built on the current view model, rebuilt for a new instance.
        val onLicenseRoute = (state.value as ScreenState).page == "license" ||
            (state.value as ScreenState).page == "subscription"
        val routeBackChanged = c.changedInstance(playerViewModel)
        var routeBack = c.rememberedValue()
        if (routeBackChanged || routeBack === empty) {
            routeBack = ViewModelAction(playerViewModel, 6)
            c.updateRememberedValue(routeBack)
        }
        Widgets.backHandler(onLicenseRoute, routeBack as () -> Unit, c, 0)
        // The second back handler is enabled while the player is fullscreen or a detail is open.
        // BackAction receives both the view model and the state holder.
        val playerOpen = (state.value as ScreenState).fullscreen || (state.value as ScreenState).detail != null
        val playerBackChanged = c.changed(state) or c.changedInstance(playerViewModel)
        var playerBack = c.rememberedValue()
        if (playerBackChanged || playerBack === empty) {
            playerBack = BackAction(playerViewModel, state, 2)
            c.updateRememberedValue(playerBack)
        }
        Widgets.backHandler(playerOpen, playerBack as () -> Unit, c, 0)
        // MainContent receives every collected state and remembered holder. composableLambda wraps
        // it under a fixed key before it is passed as the theme's content.
        val colors = if (darkTheme) AppTheme.darkColors else AppTheme.lightColors
        val typography = AppTheme.typography
        Themes.materialTheme(
            colors, AppTheme.shapes, typography,
            ComposeFns.composableLambda(
                72248264,
                MainContent(pictureInPicture, state, playerViewModel, onEnterPip, messageHost, onOpenFile, listState, records, settings, welcomeSkipped),
                c
            ),
            c, 3072, 0
        )
    } else {
        c.skipToGroupEnd()
    }
    // The elvis form returns when there is no scope. Both exits register AppRestart with the same
    // arguments, differing only in the last value.
    val scope = c.endRestartGroup() ?: return
    scope.updateBlock = AppRestart(playerViewModel, pictureInPicture, onOpenFile, onEnterPip, i, 1)
}

/**
 * Detail page for screenState.detail. A full-size column holds a header row (back button, title
 * and line name, favorite toggle) and a body container that fills the remaining space.
 */
fun DetailContent(
    playerViewModel: PlayerViewModel,
    screenState: ScreenState,
    items: List<HistoryRecord>,
    onDismiss: () -> Unit,
    c: Composer,
    i: Int
) {
    c.startRestartGroup(1699731578)
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(items)) 256 else 128) or
        (if (c.changedInstance(onDismiss)) 2048 else 1024)
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val detail = screenState.detail
        // With no detail, nothing is emitted. The restart group is still closed and DetailRestart
        // is registered before returning.
        if (detail == null) {
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailRestart(playerViewModel, screenState, items, onDismiss, i, 0)
            }
            return
        }
        val video = detail.video
        val line = detail.source
        // The video counts as a favorite when any record matches the source id, line id and video
        // id and has favorite set. Example: with source null, source?.id is null, so only records
        // whose sourceKey is null can match.
        val favorite = items.any { record ->
            val source = screenState.subscription
            record.subscriptionId == source?.id && record.sourceId == line.id &&
                record.videoId == video.id && record.favorite
        }
        val fillSize = Sizing.fillMaxSize
        val start = LayoutAnchors.start
        val top = Arrangements.top
        val columnPolicy = ColumnLayout.measurePolicy(top, start, c, 0)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val columnModifier = ModifierSupport.materialize(c, fillSize)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
        NodeOps.set(c, columnPolicy, setMeasurePolicy)
        val setLocals = LayoutAnchors.setLocals
        NodeOps.set(c, locals, setLocals)
        val setKeyHash = LayoutAnchors.setKeyHash
        NodeOps.set(c, hash, setKeyHash)
        NodeOps.commitKeyHash(c)
        val setModifier = LayoutAnchors.setModifier
        NodeOps.set(c, columnModifier, setModifier)
        // The header row spans the full width, with a height constraint built from 56 and
        // horizontal padding of 8. Its children are centered vertically.
        val headerModifier = LayoutDefaults.paddingSymmetric(
            Sizing.heightIn(Sizing.fillMaxWidth(BaseModifier.empty, 1.0f), 56.0f, 0.0f, 2), 8.0f, 0.0f, 2
        )
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, LayoutAnchors.centerVertically, c, 48)
        val headerHash = c.compoundKeyHash.hashCode()
        val headerLocals = c.currentCompositionLocalMap
        val headerMaterialized = ModifierSupport.materialize(c, headerModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, rowPolicy, setMeasurePolicy)
        NodeOps.set(c, headerLocals, setLocals)
        NodeUtils.applyKeyHash(headerHash, c, setKeyHash, c)
        NodeOps.set(c, headerMaterialized, setModifier)
        val closeChanged = c.changedInstance(playerViewModel)
        var close = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (closeChanged || close === empty) {
            // The back button's action is a bound reference to closeDetail on the current view
            // model. It is rebuilt only when the view-model instance changes.
            val reference = BoundReference(0, playerViewModel, PlayerViewModel::class.java, "closeDetail", "closeDetail()V", 0, 3)
            c.updateRememberedValue(reference)
            close = reference
        }
        ButtonSupport.iconButton(close as () -> Unit, null, false, null, null, LayoutDefaults.backIconContent, c, 1572864, 62)
        // Weight 1 lets the title column take the width left between the back button and the
        // favorite toggle. coerceAtMost(Float.MAX_VALUE) leaves 1.0 unchanged.
        val titleModifier = LayoutDefaults.paddingSymmetric(
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), 4.0f, 0.0f, 2
        )
        val titlePolicy = ColumnLayout.measurePolicy(top, start, c, 0)
        val titleHash = c.compoundKeyHash.hashCode()
        val titleLocals = c.currentCompositionLocalMap
        val titleMaterialized = ModifierSupport.materialize(c, titleModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, titlePolicy, setMeasurePolicy)
        NodeOps.set(c, titleLocals, setLocals)
        NodeUtils.applyKeyHash(titleHash, c, setKeyHash, c)
        NodeOps.set(c, titleMaterialized, setModifier)
        val name = video.name
        val typography = TypeLocals.typography
        // The video name is shown in the title style, with the line name below it in the caption
        // style and the secondary color.
        Texts.text(
            name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            (c.consume(typography) as Typography).titleMedium, c, 0, 24960, 110590
        )
        val lineName = line.name
        val captionStyle = (c.consume(typography) as Typography).bodySmall
        Texts.text(
            lineName, null, (c.consume(ColorLocals.colors) as ColorPalette).secondaryText, 0L, null, 0L, null, 0L,
            2, false, 1, 0, captionStyle, c, 0, 24960, 110586
        )
        // Closes the title column. The later ends close the header row and then the outer column,
        // so the three must stay in this nesting order.
        c.end(true)
        val toggleChanged = c.changedInstance(playerViewModel)
        var onToggle = c.rememberedValue()
        if (toggleChanged || onToggle === empty) {
            // The toggle shows favorite and passes its new checked value to ViewModelCallback,
            // which is rebuilt for a new view model. FavoriteIcon draws from the same flag.
            onToggle = ViewModelCallback(playerViewModel, 0)
            c.updateRememberedValue(onToggle)
        }
        ButtonSupport.iconToggleButton(
            favorite, onToggle as (Boolean) -> Unit, null, false, null, null,
            ComposeFns.composableLambda(825207335, FavoriteIcon(favorite), c), c, 12582912
        )
        c.end(true)
        // The body container takes the remaining height through weight 1. It renders DetailBody
        // with the view model, state, onDismiss and the detail already checked for null.
        Containers.container(
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), null,
            ComposeFns.composableLambda(-1752777402, DetailBody(0, playerViewModel, screenState, onDismiss, detail), c),
            c, 3072
        )
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup() ?: return
    scope.updateBlock = DetailRestart(playerViewModel, screenState, items, onDismiss, i, 1)
}

/**
 * A centered message block: a rounded placeholder square holding the movie-filter icon, then first
 * as a title and second as a body line.
 */
fun EmptyMessage(first: String, second: String, c: Composer, i: Int) {
    c.startRestartGroup(-756746359)
    // Each parameter slot is compared only when the caller left it empty in i; otherwise the
    // caller's bits are kept. The mask 0x13 and value 18 check bit 0 and the two unchanged bits.
    val firstDirty = if ((i and 6) == 0) {
        i or (if (c.changed(first)) 4 else 2)
    } else {
        i
    }
    val dirty = if ((i and 0x30) == 0) firstDirty or (if (c.changed(second)) 32 else 16) else firstDirty
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = BaseModifier.empty
        val columnModifier = LayoutDefaults.paddingBoth(Sizing.fillMaxWidth(base, 1.0f), 24.0f, 40.0f)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutAnchors.centerHorizontally, c, 48)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val columnMaterialized = ModifierSupport.materialize(c, columnModifier)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
        NodeOps.set(c, columnPolicy, setMeasurePolicy)
        val setLocals = LayoutAnchors.setLocals
        NodeOps.set(c, locals, setLocals)
        val setKeyHash = LayoutAnchors.setKeyHash
        NodeOps.set(c, hash, setKeyHash)
        NodeOps.commitKeyHash(c)
        val setModifier = LayoutAnchors.setModifier
        NodeOps.set(c, columnMaterialized, setModifier)
        // The icon frame is a 72 square clipped to radius 24 and filled with the placeholder
        // color. It holds a 32-sized icon tinted primary.
        val iconFrame = ComposeFns.clip(Sizing.size(base, 72.0f), CornerShapes.rounded(24.0f))
        val colors = ColorLocals.colors
        val iconBackground = Backgrounds.background(
            iconFrame, (c.consume(colors) as ColorPalette).placeholder, LayoutDefaults.rectangleShape
        )
        val boxPolicy = BoxLayout.measurePolicy(LayoutAnchors.center, false)
        val boxHash = c.compoundKeyHash.hashCode()
        val boxLocals = c.currentCompositionLocalMap
        val boxMaterialized = ModifierSupport.materialize(c, iconBackground)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, boxPolicy, setMeasurePolicy)
        NodeOps.set(c, boxLocals, setLocals)
        NodeUtils.applyKeyHash(boxHash, c, setKeyHash, c)
        NodeOps.set(c, boxMaterialized, setModifier)
        val icon = movieFilterIcon()
        val tint = (c.consume(colors) as ColorPalette).primary
        IconView.icon(icon, null, Sizing.size(base, 32.0f), tint, c, 432, 0)
        c.end(true)
        val typography = TypeLocals.typography
        val titleStyle = (c.consume(typography) as Typography).titleMedium
        // dirty and 0xe forwards first's slot to text's first argument. The second text shifts
        // second's slot (bits 4 to 6) down three into that same position.
        Texts.text(
            first, LayoutDefaults.paddingSides(base, 0.0f, 18.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, titleStyle, c, dirty and 0xe or 0x30, 0, 131068
        )
        val bodyStyle = (c.consume(typography) as Typography).bodyMedium
        val secondaryColor = (c.consume(colors) as ColorPalette).secondaryText
        Texts.text(
            second, LayoutDefaults.paddingSides(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L,
            TextAlign.Center, 0L, 0, false, 0, 0, bodyStyle, c, (dirty shr 3) and 0xe or 0x30, 0, 130040
        )
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestart(i, 2, first, second)
    }
}

/**
 * A full-width clickable card with radius 16, the card color, and a 1-wide border at 65 percent of
 * the outline color. RecordLambda draws the record inside it.
 */
fun HistoryCard(record: HistoryRecord, onClick: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(-1990857144)
    val dirty = i or (if (c.changedInstance(record)) 4 else 2) or (if (c.changedInstance(onClick)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = CornerShapes.rounded(16.0f)
        val colors = ColorLocals.colors
        val containerColor = (c.consume(colors) as ColorPalette).cardColor
        val border = Widgets.border(1.0f, ColorValue.withAlpha(0.65f, (c.consume(colors) as ColorPalette).outline))
        // (dirty shr 3) and 0xe moves onClick's slot (bits 4 to 6) into the first position,
        // because onClick is clickableCard's first argument.
        Cards.clickableCard(
            onClick, Sizing.fillMaxWidth(BaseModifier.empty, 1.0f), false, shape, containerColor, 0L, 0.0f, border,
            null, ComposeFns.composableLambda(-441618733, RecordLambda(0, record), c), c,
            (dirty shr 3) and 0xe or 0x30, 740
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairLambda(i, 6, record, onClick)
    }
}

/**
 * A card with radius 16 in the overlay color at 40 percent alpha. Its content, TripleLambda,
 * receives the label, onClick and an optional second action.
 */
fun MessageCard(label: String, onClick: () -> Unit, onLongClick: (() -> Unit)?, c: Composer, i: Int, i2: Int) {
    c.startRestartGroup(1380756659)
    val changedArgs = i or (if (c.changed(label)) 4 else 2) or (if (c.changedInstance(onClick)) 32 else 16)
    // Bit 2 of i2 means the caller left onLongClick at its default. Its slot is then filled with
    // 0x180 instead of being compared, and that includes the unchanged bit, so it never forces the
    // body to run.
    val defaultMask = i2 and 4
    val dirty: Int
    var secondAction = onLongClick
    if (defaultMask != 0) {
        dirty = changedArgs or 0x180
    } else {
        dirty = changedArgs or (if (c.changedInstance(onLongClick)) 256 else 128)
    }
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // When the default is in force, the value used is null whatever was passed. The restart
        // receives this resolved value together with i2.
        if (defaultMask != 0) {
            secondAction = null
        }
        Cards.card(
            null, CornerShapes.rounded(16.0f),
            ColorValue.withAlpha(0.4f, (c.consume(ColorLocals.colors) as ColorPalette).overlay), 0L, 0.0f, 0.0f, null,
            ComposeFns.composableLambda(-1999886834, TripleLambda(label, onClick, secondAction), c), c, 12582912, 121
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DefaultsRestart(label, onClick, secondAction, i, i2, 4)
    }
}

/**
 * A lazy column of history records, filtered and sorted by a saveable integer tab.
 */
fun HistoryList(playerViewModel: PlayerViewModel, items: List<HistoryRecord>, c: Composer, i: Int) {
    c.startRestartGroup(-1526095943)
    val dirty = (if (c.changedInstance(playerViewModel)) 4 else 2) or i or (if (c.changedInstance(items)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val keys = arrayOf<Any?>()
        var initial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (initial === empty) {
            initial = InitialValue(22)
            c.updateRememberedValue(initial)
        }
        // The tab is kept through rememberSaveable with no keys, starting from InitialValue(22).
        val tab = ImageSupport.rememberSaveable(keys, initial as () -> Any?, c, 48) as MutableIntState
        // Tab 0 lists played records, the other tab lists favorites.
        val filtered = items.filter { record ->
            if (tab.intValue == 0) record.updatedAt > 0L else record.favorite
        }
        // Filtering and sorting run on every execution of the body, and RecordComparator also
        // receives tab. Example: a record with lastPlayedAt 0 and favorite set appears only when
        // tab is not 0.
        val sorted = filtered.sortedWith(RecordComparator(0, tab))
        val fillSize = Sizing.fillMaxSize
        val padding = Paddings.values(20.0f, 20.0f, 20.0f, 20.0f)
        val spacing = SpacedArrangement(10.0f, SpacingAlignment(9))
        val contentChanged = c.changed(tab) or c.changedInstance(items) or c.changedInstance(sorted) or
            c.changedInstance(playerViewModel)
        var content = c.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = HistoryListContent(1, sorted, tab, items, playerViewModel)
            c.updateRememberedValue(listContent)
            content = listContent
        }
        // The lazy column fills the available size, with padding of 20 on all sides, spacing of 10
        // between items, and the remembered content.
        Lists.lazyColumn(24966, 490, null, spacing, null, c, null, fillSize, null, padding, content as (Any?) -> Unit, false)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairLambda(i, 9, playerViewModel, items)
    }
}

/**
 * License card. It derives a licensed flag, keeps a message and a dialog flag, counts title taps,
 * and shows LoginSection while the dialog flag is set.
 */
fun LicenseSection(playerViewModel: PlayerViewModel, c: Composer, i: Int) {
    c.startRestartGroup(7181185)
    val dirty = (if (c.changedInstance(playerViewModel)) 4 else 2) or i
    if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val license = FlowStates.collectAsState(playerViewModel.license, c)
        // Licensed requires all three conditions: a positive validUntil, no error, and a status of
        // "licensed" or "needs_online". Example: "needs_online" with validUntil 1 and no error
        // gives true; the same with validUntil 0 gives false.
        val licensed = (license.value as VerifyState).validUntil > 0L && (license.value as VerifyState).error == null &&
            setOf("licensed", "needs_online").contains((license.value as VerifyState).status)
        val messageKeys = arrayOf<Any?>()
        var messageInitial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (messageInitial === empty) {
            messageInitial = InitialValue(20)
            c.updateRememberedValue(messageInitial)
        }
        // licenseMessage and dialogVisible go through rememberSaveable. tapCount and lastTap below
        // are kept only through rememberedValue.
        val licenseMessage = ImageSupport.rememberSaveable(messageKeys, messageInitial as () -> Any?, c, 48) as MutableState<Any?>
        val dialogKeys = arrayOf<Any?>()
        var dialogInitial = c.rememberedValue()
        if (dialogInitial === empty) {
            dialogInitial = InitialValue(21)
            c.updateRememberedValue(dialogInitial)
        }
        val dialogVisible = ImageSupport.rememberSaveable(dialogKeys, dialogInitial as () -> Any?, c, 48) as MutableState<Any?>
        var tapCountStored = c.rememberedValue()
        if (tapCountStored === empty) {
            tapCountStored = mutableIntStateOf(0)
            c.updateRememberedValue(tapCountStored)
        }
        val tapCount = tapCountStored as MutableIntState
        var lastTapStored = c.rememberedValue()
        if (lastTapStored === empty) {
            lastTapStored = mutableLongStateOf(0L)
            c.updateRememberedValue(lastTapStored)
        }
        val lastTap = lastTapStored as MutableLongState
        val status = (license.value as VerifyState).status
        val online = (license.value as VerifyState).online
        val effectChanged = c.changed(license) or c.changed(licenseMessage)
        var effect = c.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = LicenseEffect(license, licenseMessage, null, 0)
            c.updateRememberedValue(effect)
        }
        // LicenseEffect goes to launchedEffect2, keyed on status and online. It is rebuilt when
        // the license state holder or the message holder changes.
        Effects.launchedEffect2(status, online, effect as Function2<Any?, Any?, Any?>, c)
        // While dialogVisible is true, LoginSection is shown with a dismiss action built on the
        // same flag. The else branch opens an empty replace group, so both paths close with the
        // end below.
        if (dialogVisible.value as Boolean) {
            c.startReplaceGroup(-1688789954)
            val dismissChanged = c.changed(dialogVisible)
            var dismiss = c.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = ToggleAction(4, dialogVisible)
                c.updateRememberedValue(dismiss)
            }
            LoginSection(playerViewModel, dismiss as () -> Unit, c, dirty and 0xe)
        } else {
            c.startReplaceGroup(-812822399)
        }
        c.end(false)
        val tapChanged = c.changed(dialogVisible)
        var onTitleTap = c.rememberedValue()
        if (tapChanged || onTitleTap === empty) {
            // TitleTapAction receives lastTap, tapCount and dialogVisible, and it becomes the
            // card's onClick. It is rebuilt when the dialog holder changes.
            onTitleTap = TitleTapAction(lastTap, tapCount, dialogVisible, 4)
            c.updateRememberedValue(onTitleTap)
        }
        SectionCard(
            "\u8f6f\u4ef6\u6388\u6743", onTitleTap as () -> Unit,
            ComposeFns.composableLambda(-1125714189, LicenseStatusScreen(licensed, licenseMessage, license, playerViewModel), c),
            c, 390, 0
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(playerViewModel, i, 1)
    }
}

/**
 * A full-size lazy column with padding of 20 and item spacing of 16. Its content,
 * ViewModelCallback, is rebuilt only for a new view-model instance.
 */
fun FavoritesList(playerViewModel: PlayerViewModel, c: Composer, i: Int) {
    c.startRestartGroup(1762809373)
    // Only playerViewModel is tracked. A mask of 3 and a value of 2 mean bit 0 is clear and that
    // slot is unchanged.
    val dirty = (if (c.changedInstance(playerViewModel)) 4 else 2) or i
    if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillSize = Sizing.fillMaxSize
        val padding = Paddings.values(20.0f, 20.0f, 20.0f, 20.0f)
        val spacing = SpacedArrangement(16.0f, SpacingAlignment(9))
        val contentChanged = c.changedInstance(playerViewModel)
        var content = c.rememberedValue()
        if (contentChanged || content === ComposerMarkers.empty) {
            content = ViewModelCallback(playerViewModel, 1)
            c.updateRememberedValue(content)
        }
        Lists.lazyColumn(24966, 490, null, spacing, null, c, null, fillSize, null, padding, content as (Any?) -> Unit, false)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(playerViewModel, i, 3)
    }
}

/**
 * Login dialog. The code text, a submitting flag, an error holder, a coroutine scope and the
 * license state all feed ConfirmButton and DialogText.
 */
fun LoginSection(playerViewModel: PlayerViewModel, onLogin: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(1131107496)
    val vmDirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2)
    val dirty = (if (c.changedInstance(onLogin)) 32 else 16) or vmDirty
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val parser = FlowStates.collectAsState(playerViewModel.licensing.parser, c)
        val license = FlowStates.collectAsState(playerViewModel.license, c)
        val codeKeys = arrayOf<Any?>()
        val parserChanged = c.changed(parser)
        var codeInitial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        // The initial code comes from CodeInitial over the parser state. The stored factory is
        // rebuilt when that state holder changes.
        if (parserChanged || codeInitial === empty) {
            codeInitial = CodeInitial(parser, 0)
            c.updateRememberedValue(codeInitial)
        }
        val code = ImageSupport.rememberSaveable(codeKeys, codeInitial as () -> Any?, c, 0) as MutableState<Any?>
        var submittingStored = c.rememberedValue()
        if (submittingStored === empty) {
            submittingStored = StateFactory.mutableValueOf(false)
            c.updateRememberedValue(submittingStored)
        }
        val submitting = submittingStored as MutableState<Any?>
        var errorStored = c.rememberedValue()
        if (errorStored === empty) {
            errorStored = StateFactory.mutableValueOf(null)
            c.updateRememberedValue(errorStored)
        }
        val error = errorStored as MutableState<Any?>
        var scopeStored = c.rememberedValue()
        if (scopeStored === empty) {
            // The coroutine scope is created once for this group and handed to ConfirmButton.
            scopeStored = Effects.coroutineScope(EmptyCoroutineContext, c)
            c.updateRememberedValue(scopeStored)
        }
        val uiScope = scopeStored as CoroutineScope
        val codeChanged = c.changed(code.value as String)
        var validStored = c.rememberedValue()
        if (codeChanged || validStored === empty) {
            // Validity means parsing the current code does not throw; any exception from the call
            // or the casts gives false. It is rechecked only when the code text changes.
            validStored = runCatching { (parser.value as ServerConfig).parse(code.value as String) }.isSuccess
            c.updateRememberedValue(validStored)
        }
        val codeValid = validStored as Boolean
        // Reads onLogin's slot from dirty instead of calling changed again. Bits 4 to 6 equal to
        // 32 mean the changed bit is set.
        val dismissChanged = (dirty and 0x70) == 32
        var dismiss = c.rememberedValue()
        if (dismissChanged || dismiss === empty) {
            dismiss = DismissAction(onLogin, submitting, 0)
            c.updateRememberedValue(dismiss)
        }
        // The dialog receives dismiss, ConfirmButton, PairLambda with onLogin and submitting, the
        // dialog icon content, and DialogText with validity, code, view model, submitting and
        // error.
        Widgets.alertDialog(
            dismiss as () -> Unit,
            ComposeFns.composableLambda(
                -1129304736, ConfirmButton(codeValid, uiScope, playerViewModel, code, onLogin, submitting, license, error), c
            ),
            null,
            ComposeFns.composableLambda(-657948386, PairLambda(7, onLogin, submitting), c),
            LayoutDefaults.dialogIconContent,
            ComposeFns.composableLambda(49086139, DialogText(codeValid, code, playerViewModel, submitting, error, onLogin), c),
            null, 0L, 0L, 0L, 0L, null, c, 1772592
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairLambda(i, 8, playerViewModel, onLogin)
    }
}

/**
 * Search list. Two saveable values, starting from InitialValue(23) and InitialValue(24), go with
 * the state and retry callback to SearchListContent inside a lazy column with padding of 18 and
 * spacing of 12.
 */
fun SearchResults(playerViewModel: PlayerViewModel, screenState: ScreenState, onRetry: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(241941993)
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(onRetry)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val firstKeys = arrayOf<Any?>()
        var firstInitial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (firstInitial === empty) {
            firstInitial = InitialValue(23)
            c.updateRememberedValue(firstInitial)
        }
        val searchOptions = ImageSupport.rememberSaveable(firstKeys, firstInitial as () -> Any?, c, 48) as MutableState<Any?>
        val secondKeys = arrayOf<Any?>()
        var secondInitial = c.rememberedValue()
        if (secondInitial === empty) {
            secondInitial = InitialValue(24)
            c.updateRememberedValue(secondInitial)
        }
        val resultFilter = ImageSupport.rememberSaveable(secondKeys, secondInitial as () -> Any?, c, 48) as MutableState<Any?>
        val fillSize = Sizing.fillMaxSize
        val padding = Paddings.values(18.0f, 18.0f, 18.0f, 18.0f)
        val spacing = SpacedArrangement(12.0f, SpacingAlignment(9))
        // ((dirty and 0x380) == 256) tests the changed bit of onRetry's slot directly. The two
        // saveable holders are compared as objects.
        val contentChanged = c.changedInstance(playerViewModel) or c.changedInstance(screenState) or
            ((dirty and 0x380) == 256) or c.changed(searchOptions) or c.changed(resultFilter)
        var content = c.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = SearchListContent(screenState, playerViewModel, onRetry, searchOptions, resultFilter, 3)
            c.updateRememberedValue(listContent)
            content = listContent
        }
        Lists.lazyColumn(24966, 490, null, spacing, null, c, null, fillSize, null, padding, content as (Any?) -> Unit, false)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(playerViewModel, screenState, onRetry, i, 1)
    }
}

/**
 * A centered full-width column holding a 30-sized spinner, with title in the secondary color below
 * it.
 */
fun LoadingMessage(title: String, c: Composer, i: Int) {
    c.startRestartGroup(1276295166)
    // title is never compared here. The check uses only what the caller put in i: bit 0 and the
    // bits of title's slot.
    if (c.shouldExecute(i and 1, (i and 3) != 2)) {
        val base = BaseModifier.empty
        val columnModifier = LayoutDefaults.paddingSymmetric(Sizing.fillMaxWidth(base, 1.0f), 0.0f, 56.0f, 1)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutAnchors.centerHorizontally, c, 48)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(c, columnModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode)
        } else {
            c.useNode()
        }
        NodeOps.set(c, columnPolicy, LayoutAnchors.setMeasurePolicy)
        NodeOps.set(c, locals, LayoutAnchors.setLocals)
        NodeOps.set(c, hash, LayoutAnchors.setKeyHash)
        NodeOps.commitKeyHash(c)
        NodeOps.set(c, materialized, LayoutAnchors.setModifier)
        Progress.spinner(Sizing.size(base, 30.0f), 0L, 0.0f, 0L, 0, 0.0f, c, 6, 62)
        val textColor = (c.consume(ColorLocals.colors) as ColorPalette).secondaryText
        Texts.text(
            title, LayoutDefaults.paddingSides(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), textColor, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, c, 54, 0, 262136
        )
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelRestart(title, i)
    }
}

/**
 * Embeds an Android view through androidView. PlayerFactory creates it from the view model and
 * enabled, SimpleLambda is the reset callback, and PlayerUpdate receives the view model, prefs and
 * enabled.
 */
fun PlayerSurface(playerViewModel: PlayerViewModel, modifier: Modifier, enabled: Boolean, c: Composer, i: Int) {
    c.startRestartGroup(-1154334591)
    // Only playerViewModel is compared. The slots for modifier and enabled inside the 0x93 mask
    // carry only what the caller supplied in i.
    val dirty = (if (c.changedInstance(playerViewModel)) 4 else 2) or i
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val playbackState = FlowStates.collectAsState(playerViewModel.player.stateHolder, c)
        val factoryChanged = c.changedInstance(playerViewModel)
        var factoryStored = c.rememberedValue()
        val empty = ComposerMarkers.empty
        // The factory is rebuilt only for a new view-model instance. The update action below is
        // rebuilt for a new view model or a new playback state holder.
        if (factoryChanged || factoryStored === empty) {
            factoryStored = PlayerFactory(playerViewModel, enabled, 1)
            c.updateRememberedValue(factoryStored)
        }
        val factory = factoryStored as (Any?) -> Any?
        var resetStored = c.rememberedValue()
        if (resetStored === empty) {
            resetStored = SimpleLambda(16)
            c.updateRememberedValue(resetStored)
        }
        val onReset = resetStored as (Any?) -> Any?
        val updateChanged = c.changedInstance(playerViewModel) or c.changed(playbackState)
        var update = c.rememberedValue()
        if (updateChanged || update === empty) {
            update = PlayerUpdate(playerViewModel, playbackState, enabled)
            c.updateRememberedValue(update)
        }
        Widgets.androidView(factory, modifier, onReset, update as (Any?) -> Any?, c, 3120)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PlayerRestart(playerViewModel, modifier, enabled, i)
    }
}

/**
 * Shows the video player at 16:9. When auto-resume is off and a loaded detail has lines, it also
 * shows a row with a resume button and a hint.
 */
fun PlayerPanel(
    playerViewModel: PlayerViewModel,
    screenState: ScreenState,
    onClick: () -> Unit,
    fullscreen: Boolean,
    c: Composer,
    i: Int,
    i2: Int
) {
    c.startRestartGroup(1848454676)
    var dirty = (if (c.changedInstance(playerViewModel)) 4 else 2) or i or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(onClick)) 256 else 128)
    // Bit 3 of i2 means fullscreen was left at its default. Its slot then gets 0xc00 instead of a
    // comparison, and the body uses false. A slot the caller already filled in i is kept as given.
    val defaultMask = i2 and 8
    if (defaultMask != 0) {
        dirty = dirty or 0xc00
    } else if ((i and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(fullscreen)) 2048 else 1024)
    }
    var rounded = fullscreen
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (defaultMask != 0) {
            rounded = false
        }
        val playbackState = FlowStates.collectAsState(playerViewModel.player.stateHolder, c)
        val detail = screenState.detail
        val base = BaseModifier.empty
        // The player fills the width at an aspect ratio of 1.7777778, which is 16 divided by 9,
        // and is clipped to radius 16 only when rounded. The flags shift onClick's slot (bits 7 to
        // 9) up six to bits 13 to 15, videoPlayer's fifth slot, and keep bits 1 to 6.
        NodeOps.videoPlayer(
            playerViewModel, screenState,
            LayoutDefaults.aspectRatio(Sizing.fillMaxWidth(base, 1.0f), 1.7777778f)
                .then(if (rounded) ComposeFns.clip(base, CornerShapes.rounded(16.0f)) else base),
            false, onClick, c, (dirty shl 6) and 0xe000 or (dirty and 0x7e), 8
        )
        // All five conditions must hold: auto-resume off, detail present, not loading, not failed,
        // and at least one line.
        if (!(playbackState.value as PlaybackUiState).autoResume && detail != null && !detail.loading && !detail.failed &&
            !detail.video.lines.isEmpty()
        ) {
            c.startReplaceGroup(1538066666)
            val rowModifier = LayoutDefaults.paddingBoth(Sizing.fillMaxWidth(base, 1.0f), 16.0f, 6.0f)
            val rowPolicy = RowLayout.measurePolicy(
                SpacedArrangement(10.0f, SpacingAlignment(9)), LayoutAnchors.centerVertically, c, 54
            )
            val hash = c.compoundKeyHash.hashCode()
            val locals = c.currentCompositionLocalMap
            val materialized = ModifierSupport.materialize(c, rowModifier)
            c.startNode()
            if (c.inserting) {
                c.createNode(NodeFactories.layoutNode)
            } else {
                c.useNode()
            }
            NodeOps.set(c, rowPolicy, LayoutAnchors.setMeasurePolicy)
            NodeOps.set(c, locals, LayoutAnchors.setLocals)
            NodeOps.set(c, hash, LayoutAnchors.setKeyHash)
            NodeOps.commitKeyHash(c)
            NodeOps.set(c, materialized, LayoutAnchors.setModifier)
            val resumeChanged = c.changedInstance(playerViewModel)
            var resume = c.rememberedValue()
            if (resumeChanged || resume === ComposerMarkers.empty) {
                // ViewModelAction on the current view model is the resume button's action,
                // remembered per view-model instance.
                resume = ViewModelAction(playerViewModel, 0)
                c.updateRememberedValue(resume)
            }
            Backgrounds.tonalButton(
                resume as () -> Unit, null, false, null, null, null, LayoutDefaults.insets(14.0f, 2),
                ComposeFns.composableLambda(473003429, DetailLambda(detail, 0), c), c, 817889280, 382
            )
            val position = detail.position
            // With a saved position above 0, the hint joins the episode name, a separator and the
            // formatted position. At 0 it is a fixed prompt; for example, position 0 gives that
            // prompt even when episodeName is set.
            val hint = if (position > 0L) {
                Joiner.join3(detail.episodeName, " \u00b7 ", NodeOps.formatDuration(position))
            } else {
                "\u4e5f\u53ef\u5728\u4e0b\u65b9\u9009\u62e9\u5267\u96c6"
            }
            val bodyStyle = (c.consume(TypeLocals.typography) as Typography).bodyMedium
            val hintColor = (c.consume(ColorLocals.colors) as ColorPalette).secondaryText
            Texts.text(
                hint, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), hintColor, 0L, null, 0L, null, 0L, 2,
                false, 1, 0, bodyStyle, c, 0, 24960, 110584
            )
            // The first end closes the row node, and the second closes this branch's replace
            // group.
            c.end(true)
            c.end(false)
        } else {
            c.startReplaceGroup(1538814510)
            c.end(false)
        }
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // InfoRestart receives the resolved rounded value in fullscreen's place, together with i
        // and i2.
        scope.updateBlock = InfoRestart(playerViewModel, screenState, onClick, rounded, i, i2)
    }
}

/**
 * A poster card: a clickable rounded column with a 2:3 poster box, an optional remarks overlay,
 * the title, and a meta line.
 */
fun VideoCard(video: Video, subtitle: String?, onClick: () -> Unit, c: Composer, i: Int, i2: Int) {
    c.startRestartGroup(1452363566)
    val videoDirty = i or (if (c.changedInstance(video)) 4 else 2)
    // Bit 1 of i2 marks subtitle as defaulted. Its slot then gets 0x30 instead of a comparison,
    // and label becomes null in the body.
    val defaultMask = i2 and 2
    var label = subtitle
    val labelDirty = if (defaultMask != 0) {
        videoDirty or 0x30
    } else {
        videoDirty or (if (c.changed(subtitle)) 32 else 16)
    }
    val dirty = labelDirty or (if (c.changedInstance(onClick)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        label = if (defaultMask != 0) null else label
        val base = BaseModifier.empty
        // The click target is labeled with a fixed prefix joined to the video name.
        val cardModifier = Clicks.clickable(
            ComposeFns.clip(Sizing.fillMaxWidth(base, 1.0f), CornerShapes.rounded(12.0f)), false,
            Joiner.join2("\u67e5\u770b", video.name), onClick, 13
        )
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutAnchors.start, c, 0)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val cardMaterialized = ModifierSupport.materialize(c, cardModifier)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
        NodeOps.set(c, columnPolicy, setMeasurePolicy)
        val setLocals = LayoutAnchors.setLocals
        NodeOps.set(c, locals, setLocals)
        val setKeyHash = LayoutAnchors.setKeyHash
        NodeOps.set(c, hash, setKeyHash)
        NodeOps.commitKeyHash(c)
        val setModifier = LayoutAnchors.setModifier
        NodeOps.set(c, cardMaterialized, setModifier)
        val posterModifier = ComposeFns.clip(
            LayoutDefaults.aspectRatio(Sizing.fillMaxWidth(base, 1.0f), 0.6666667f), CornerShapes.rounded(12.0f)
        )
        val topStart = LayoutAnchors.topStart
        val posterPolicy = BoxLayout.measurePolicy(topStart, false)
        val posterHash = c.compoundKeyHash.hashCode()
        val posterLocals = c.currentCompositionLocalMap
        val posterMaterialized = ModifierSupport.materialize(c, posterModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, posterPolicy, setMeasurePolicy)
        NodeOps.set(c, posterLocals, setLocals)
        NodeUtils.applyKeyHash(posterHash, c, setKeyHash, c)
        NodeOps.set(c, posterMaterialized, setModifier)
        val boxScope = LayoutAnchors.boxScope
        val name = video.name
        val fillSize = Sizing.fillMaxSize
        // PosterPlaceholder is called with i2 = 4, which is bit 2 and marks visible as defaulted.
        // PosterPlaceholder then uses true, so the false passed here does not hide the title. The badge
        // fills the same box as the poster image emitted after it.
        PosterPlaceholder(48, 4, c, fillSize, name, false)
        ImageSupport.posterImage(video.poster, NodeUtils.concat(video.name, "\u6d77\u62a5"), fillSize, c, 1573248)
        // The overlay appears only for non-blank remarks. It is a full-width box at the bottom
        // start, with a gradient from transparent to black at 70 percent alpha behind white
        // caption text.
        if (!video.remarks.isBlank()) {
            c.startReplaceGroup(1254356937)
            val overlayModifier = Sizing.fillMaxWidth(boxScope.align(base, LayoutAnchors.bottomStart), 1.0f)
            val shadeColors = listOf(
                ColorValue(ColorValue.transparent),
                ColorValue(ColorValue.withAlpha(0.7f, ColorValue.black))
            )
            val shadeModifier = LayoutDefaults.paddingEach(
                Backgrounds.gradientBackground(overlayModifier, BrushFactory.verticalGradient(shadeColors)),
                8.0f, 22.0f, 8.0f, 8.0f
            )
            val shadePolicy = BoxLayout.measurePolicy(topStart, false)
            val shadeHash = c.compoundKeyHash.hashCode()
            val shadeLocals = c.currentCompositionLocalMap
            val shadeMaterialized = ModifierSupport.materialize(c, shadeModifier)
            c.startNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeOps.set(c, shadePolicy, setMeasurePolicy)
            NodeOps.set(c, shadeLocals, setLocals)
            NodeUtils.applyKeyHash(shadeHash, c, setKeyHash, c)
            NodeOps.set(c, shadeMaterialized, setModifier)
            Texts.text(
                video.remarks, null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                (c.consume(TypeLocals.typography) as Typography).bodySmall, c, 384, 24960, 110586
            )
            c.end(true)
        } else {
            c.startReplaceGroup(230696696)
        }
        // Closes the remarks replace group, then the poster box.
        c.end(false)
        c.end(true)
        val title = video.name
        val labelStyle = (c.consume(TypeLocals.typography) as Typography).labelLarge
        Texts.text(
            title, LayoutDefaults.paddingSides(base, 2.0f, 8.0f, 2.0f, 0.0f, 8), 0L, 0L, null, 0L, null, 0L, 2, false,
            2, 2, labelStyle, c, 0, 221568, 77820
        )
        // The meta line is label when one is given. Otherwise it is year and area with blanks
        // dropped, joined by a separator. Example: year "2021" with a blank area gives "2021";
        // both blank gives an empty string, and no text is emitted.
        val meta = label ?: listOf(video.year, video.area).filter { !it.isBlank() }.joinToString(" \u00b7 ")
        if (!meta.isBlank()) {
            c.startReplaceGroup(1843858988)
            val metaColor = (c.consume(ColorLocals.colors) as ColorPalette).secondaryText
            val captionStyle = (c.consume(TypeLocals.typography) as Typography).bodySmall
            Texts.text(
                meta, LayoutDefaults.paddingSides(base, 2.0f, 2.0f, 0.0f, 0.0f, 12), metaColor, 0L, null, 0L, null, 0L,
                2, false, 1, 0, captionStyle, c, 0, 24960, 110584
            )
        } else {
            c.startReplaceGroup(1844060798)
        }
        c.end(false)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DefaultsRestart(video, label, onClick, i, i2, 5)
    }
}

/**
 * A placeholder tile with a gradient picked from the text's hash and a canvas drawn by
 * SimpleLambda. When showTitle is set, it also shows a centered theaters icon and the first 16
 * characters of text.
 */
fun PosterPlaceholder(i: Int, i2: Int, c: Composer, modifier: Modifier, text: String, visible: Boolean) {
    c.startRestartGroup(-715432991)
    // Only text is always compared. The modifier slot is never compared. The visible slot is
    // compared only when it is not defaulted and the caller left it empty.
    var dirty = (if (c.changed(text)) 4 else 2) or i
    val defaultMask = i2 and 4
    if (defaultMask != 0) {
        dirty = dirty or 0x180
    } else if ((i and 0x180) == 0) {
        dirty = dirty or (if (c.changed(visible)) 256 else 128)
    }
    var showTitle = visible
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (defaultMask != 0) {
            showTitle = true
        }
        val palette = listOf(
            ColorValue(ComposeFns.colorOf(4280896573L)),
            ColorValue(ComposeFns.colorOf(4282469214L)),
            ColorValue(ComposeFns.colorOf(4284633156L)),
            ColorValue(ComposeFns.colorOf(4283060320L)),
            ColorValue(ComposeFns.colorOf(4282276953L))
        )
        // The title's hash picks a stable placeholder color.
        val hash = text.hashCode().toLong()
        // The hash is widened to Long before negating, so Int.MIN_VALUE becomes 2147483648 instead
        // of staying negative, and the index always falls between 0 and 4. Example: hashCode -7
        // gives 7, and 7 % 5 = 2 picks the third color.
        val positiveHash = if (hash < 0L) -hash else hash
        val baseColor = palette[(positiveHash % palette.size).toInt()].value
        // The gradient runs from the chosen color to the same color at 75 percent alpha.
        val gradientColors = listOf(ColorValue(baseColor), ColorValue(ColorValue.withAlpha(0.75f, baseColor)))
        val badgeModifier = Backgrounds.gradientBackground(modifier, LinearGradientBrush(0L, 9187343241974906880L, gradientColors))
        val boxPolicy = BoxLayout.measurePolicy(LayoutAnchors.topStart, false)
        val boxHash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val boxMaterialized = ModifierSupport.materialize(c, badgeModifier)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
        NodeOps.set(c, boxPolicy, setMeasurePolicy)
        val setLocals = LayoutAnchors.setLocals
        NodeOps.set(c, locals, setLocals)
        val setKeyHash = LayoutAnchors.setKeyHash
        NodeOps.set(c, boxHash, setKeyHash)
        NodeOps.commitKeyHash(c)
        val setModifier = LayoutAnchors.setModifier
        NodeOps.set(c, boxMaterialized, setModifier)
        val boxScope = LayoutAnchors.boxScope
        val fillSize = Sizing.fillMaxSize
        // The draw lambda captures nothing, so it is stored once and never rebuilt.
        var draw = c.rememberedValue()
        if (draw === ComposerMarkers.empty) {
            draw = SimpleLambda(17)
            c.updateRememberedValue(draw)
        }
        ModifierSupport.canvas(fillSize, draw as (Any?) -> Unit, c, 54)
        if (showTitle) {
            c.startReplaceGroup(-1843503525)
            val center = LayoutAnchors.center
            val base = BaseModifier.empty
            val columnModifier = LayoutDefaults.paddingAll(boxScope.align(base, center), 14.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutAnchors.centerHorizontally, c, 48)
            val columnHash = c.compoundKeyHash.hashCode()
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = ModifierSupport.materialize(c, columnModifier)
            c.startNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeOps.set(c, columnPolicy, setMeasurePolicy)
            NodeOps.set(c, columnLocals, setLocals)
            NodeUtils.applyKeyHash(columnHash, c, setKeyHash, c)
            NodeOps.set(c, columnMaterialized, setModifier)
            val icon = theatersIcon()
            val iconModifier = Sizing.size(base, 22.0f)
            val white = ColorValue.white
            IconView.icon(icon, null, iconModifier, ColorValue.withAlpha(0.55f, white), c, 3504, 0)
            // take(16) keeps shorter titles whole. A 20-character title shows only its first 16.
            val shortTitle = text.take(16)
            val titleColor = ColorValue.withAlpha(0.88f, white)
            val titleStyle = (c.consume(TypeLocals.typography) as Typography).titleMedium
            Texts.text(
                shortTitle, LayoutDefaults.paddingSides(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), titleColor, 0L, null, 0L,
                null, 0L, 2, false, 3, 0, titleStyle, c, 432, 24960, 110584
            )
            c.end(true)
            c.end(false)
        } else {
            c.startReplaceGroup(-1313615429)
            c.end(false)
        }
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // BadgeRestart receives the resolved showTitle together with i and i2.
        scope.updateBlock = BadgeRestart(text, modifier, showTitle, i, i2)
    }
}

/**
 * A skeleton card: a column with spacing of 8 holding a 2:3 rounded placeholder, a bar at 80
 * percent width and 12 high, and a dimmer bar at 50 percent width and 10 high.
 */
fun SkeletonCard(i: Int, c: Composer) {
    c.startRestartGroup(1734373107)
    // No parameters are tracked, so bit 0 of i and whether i is nonzero are all that shouldExecute
    // receives.
    if (c.shouldExecute(i and 1, i != 0)) {
        val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(8.0f, SpacingAlignment(9)), LayoutAnchors.start, c, 6)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val base = BaseModifier.empty
        val materialized = ModifierSupport.materialize(c, base)
        c.startNode()
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode)
        } else {
            c.useNode()
        }
        NodeOps.set(c, columnPolicy, LayoutAnchors.setMeasurePolicy)
        NodeOps.set(c, locals, LayoutAnchors.setLocals)
        NodeOps.set(c, hash, LayoutAnchors.setKeyHash)
        NodeOps.commitKeyHash(c)
        NodeOps.set(c, materialized, LayoutAnchors.setModifier)
        val posterModifier = ComposeFns.clip(
            LayoutDefaults.aspectRatio(Sizing.fillMaxWidth(base, 1.0f), 0.6666667f), CornerShapes.rounded(12.0f)
        )
        val colors = ColorLocals.colors
        val placeholder = (c.consume(colors) as ColorPalette).placeholder
        val shape = LayoutDefaults.rectangleShape
        BoxLayout.box(Backgrounds.background(posterModifier, placeholder, shape), c, 0)
        BoxLayout.box(
            Backgrounds.background(
                ComposeFns.clip(Sizing.height(Sizing.fillMaxWidth(base, 0.8f), 12.0f), CornerShapes.rounded(4.0f)),
                (c.consume(colors) as ColorPalette).placeholder, shape
            ),
            c, 0
        )
        BoxLayout.box(
            Backgrounds.background(
                ComposeFns.clip(Sizing.height(Sizing.fillMaxWidth(base, 0.5f), 10.0f), CornerShapes.rounded(4.0f)),
                (c.consume(colors) as ColorPalette).placeholderDim, shape
            ),
            c, 0
        )
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LoadingRestart(i)
    }
}

/**
 * A bordered card with radius 18, the card color, and a 1-wide border at 60 percent of the outline
 * color. TripleLambda draws the optional action, the label and the icon.
 */
fun SectionCard(label: String, onClick: (() -> Unit)?, icon: Any?, c: Composer, i: Int, i2: Int) {
    c.startRestartGroup(-2041003017)
    val defaultMask = i2 and 2
    var action = onClick
    // Bit 1 of i2 marks onClick as defaulted, which fills its slot with 0x30 and makes the action
    // null. label and icon are never compared and rely on i.
    val dirty = if (defaultMask != 0) {
        i or 0x30
    } else {
        i or (if (c.changedInstance(onClick)) 32 else 16)
    }
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (defaultMask != 0) {
            action = null
        }
        val shape = CornerShapes.rounded(18.0f)
        val colors = ColorLocals.colors
        Cards.card(
            null, shape, (c.consume(colors) as ColorPalette).cardColor, 0L, 0.0f, 0.0f,
            Widgets.border(1.0f, ColorValue.withAlpha(0.6f, (c.consume(colors) as ColorPalette).outline)),
            ComposeFns.composableLambda(-1731247598, TripleLambda(action, label, icon, 4), c), c, 12582912, 57
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DefaultsRestart(label, action, icon, i, i2, 6)
    }
}

/**
 * Settings list: a full-size box aligned top-center, holding a lazy column built by
 * SettingsContent from the view model, the sort config and the state.
 */
fun SettingsPage(playerViewModel: PlayerViewModel, screenState: ScreenState, sort: SortConfig, c: Composer, i: Int) {
    c.startRestartGroup(1335987072)
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(sort)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val fillSize = Sizing.fillMaxSize
        val boxPolicy = BoxLayout.measurePolicy(LayoutAnchors.topCenter, false)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(c, fillSize)
        c.startNode()
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode)
        } else {
            c.useNode()
        }
        NodeOps.set(c, boxPolicy, LayoutAnchors.setMeasurePolicy)
        NodeOps.set(c, locals, LayoutAnchors.setLocals)
        NodeOps.set(c, hash, LayoutAnchors.setKeyHash)
        NodeOps.commitKeyHash(c)
        NodeOps.set(c, materialized, LayoutAnchors.setModifier)
        // widthIn caps the width at 760 before fillMaxSize. On a wide screen the list stays 760
        // wide inside the top-center box; on a narrow screen it fills the width.
        val listModifier = Sizing.widthIn(BaseModifier.empty, 0.0f, 760.0f, 1).then(fillSize)
        val padding = Paddings.values(20.0f, 20.0f, 20.0f, 20.0f)
        val spacing = SpacedArrangement(18.0f, SpacingAlignment(9))
        val contentChanged = c.changedInstance(playerViewModel) or c.changedInstance(sort) or c.changedInstance(screenState)
        var content = c.rememberedValue()
        if (contentChanged || content === ComposerMarkers.empty) {
            content = SettingsContent(playerViewModel, sort, screenState, 3)
            c.updateRememberedValue(content)
        }
        Lists.lazyColumn(24966, 490, null, spacing, null, c, null, listModifier, null, padding, content as (Any?) -> Unit, false)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TripleLambda(playerViewModel, screenState, sort, i, 5)
    }
}

/**
 * Subscription input list. A saveable input text, its validity and the state feed
 * SubscriptionContent inside a lazy column.
 */
fun SubscriptionPage(playerViewModel: PlayerViewModel, screenState: ScreenState, onClick: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(629312794)
    val dirty = i or (if (c.changedInstance(playerViewModel)) 4 else 2) or
        (if (c.changedInstance(screenState)) 32 else 16) or
        (if (c.changedInstance(onClick)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val source = screenState.subscription
        // The saveable input is keyed on the source id, and its initial text comes from
        // InitialText over screenState.
        val inputKeys = arrayOf<Any?>(source?.id)
        val stateChanged = c.changedInstance(screenState)
        var inputInitial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (stateChanged || inputInitial === empty) {
            inputInitial = InitialText(9, screenState)
            c.updateRememberedValue(inputInitial)
        }
        val input = ImageSupport.rememberSaveable(inputKeys, inputInitial as () -> Any?, c, 0) as MutableState<Any?>
        val inputChanged = c.changed(input.value as String)
        var validStored = c.rememberedValue()
        if (inputChanged || validStored === empty) {
            // Validity is recomputed only when the text changes, and it is computed on the trimmed
            // text, so surrounding spaces never reach isValidInput.
            validStored = StateFactory.isValidInput((input.value as String).trim())
            c.updateRememberedValue(validStored)
        }
        val inputValid = validStored as Boolean
        val fillSize = Sizing.fillMaxSize
        val padding = Paddings.values(20.0f, 20.0f, 20.0f, 20.0f)
        val spacing = SpacedArrangement(16.0f, SpacingAlignment(9))
        // ((dirty and 0x380) == 256) reads onClick's changed bit directly from dirty.
        val contentChanged = c.changedInstance(playerViewModel) or c.changed(input) or c.changedInstance(screenState) or
            c.changed(inputValid) or ((dirty and 0x380) == 256)
        var content = c.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = SubscriptionContent(playerViewModel, screenState, inputValid, input, onClick, 0)
            c.updateRememberedValue(listContent)
            content = listContent
        }
        Lists.lazyColumn(24966, 490, null, spacing, null, c, null, fillSize, null, padding, content as (Any?) -> Unit, false)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(playerViewModel, screenState, onClick, i, 0)
    }
}

/**
 * Video summary: a title row with an expand button, scrolling tag chips, and a bottom sheet with
 * DetailLambda content while expanded.
 */
fun VideoSummary(detail: DetailInfo, c: Composer, i: Int) {
    // The four setters are read once, before the group opens, and reused for all three nodes
    // below.
    val setModifier = LayoutAnchors.setModifier
    val setKeyHash = LayoutAnchors.setKeyHash
    val setLocals = LayoutAnchors.setLocals
    val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    c.startRestartGroup(-68950522)
    val dirty = i or (if (c.changedInstance(detail)) 4 else 2)
    if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val video = detail.video
        // The expanded flag is saveable, keyed on video.id, and starts from InitialValue(19).
        val expandedKeys = arrayOf<Any?>(video.id)
        var expandedInitial = c.rememberedValue()
        val empty = ComposerMarkers.empty
        if (expandedInitial === empty) {
            expandedInitial = InitialValue(19)
            c.updateRememberedValue(expandedInitial)
        }
        val expanded = ImageSupport.rememberSaveable(expandedKeys, expandedInitial as () -> Any?, c, 48) as MutableState<Any?>
        val base = BaseModifier.empty
        val columnModifier = LayoutDefaults.paddingSides(Sizing.fillMaxWidth(base, 1.0f), 0.0f, 12.0f, 0.0f, 2.0f, 5)
        val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(6.0f, SpacingAlignment(9)), LayoutAnchors.start, c, 6)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val columnMaterialized = ModifierSupport.materialize(c, columnModifier)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, columnPolicy, setMeasurePolicy)
        NodeOps.set(c, locals, setLocals)
        NodeUtils.applyKeyHash(hash, c, setKeyHash, c)
        NodeOps.set(c, columnMaterialized, setModifier)
        val headerModifier = Sizing.fillMaxWidth(base, 1.0f)
        val headerPolicy = RowLayout.measurePolicy(Arrangements.start, LayoutAnchors.centerVertically, c, 48)
        val headerHash = c.compoundKeyHash.hashCode()
        val headerLocals = c.currentCompositionLocalMap
        val headerMaterialized = ModifierSupport.materialize(c, headerModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, headerPolicy, setMeasurePolicy)
        NodeOps.set(c, headerLocals, setLocals)
        NodeUtils.applyKeyHash(headerHash, c, setKeyHash, c)
        NodeOps.set(c, headerMaterialized, setModifier)
        val name = video.name
        val titleStyle = (c.consume(TypeLocals.typography) as Typography).titleMedium
        Texts.text(
            name, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            titleStyle, c, 0, 24960, 110588
        )
        // The expand button appears only when the description or the actor text is non-blank. When
        // both are blank, an empty replace group still opens and closes.
        if (video.description.isBlank() && video.actor.isBlank()) {
            c.startReplaceGroup(-290689406)
            c.end(false)
        } else {
            c.startReplaceGroup(1791731575)
            val toggleChanged = c.changed(expanded)
            var toggle = c.rememberedValue()
            if (toggleChanged || toggle === empty) {
                toggle = ToggleAction(2, expanded)
                c.updateRememberedValue(toggle)
            }
            Backgrounds.textButton(
                toggle as () -> Unit, null, false, null, null, LayoutDefaults.insets(4.0f, 2),
                LayoutDefaults.expandIconContent, c, 817889280, 382
            )
            c.end(false)
        }
        c.end(true)
        // Tags are year, area and remarks with blanks dropped. Example: year "2020", a blank area
        // and remarks "HD" give two chips.
        val tags = listOf(video.year, video.area, video.remarks).filter { !it.isBlank() }
        if (!tags.isEmpty()) {
            c.startReplaceGroup(1330180588)
            val tagsModifier = ButtonSupport.horizontalScroll(ButtonSupport.rememberScroll(c))
            val tagsPolicy = RowLayout.measurePolicy(SpacedArrangement(6.0f, SpacingAlignment(9)), LayoutAnchors.top, c, 6)
            val tagsHash = c.compoundKeyHash.hashCode()
            val tagsLocals = c.currentCompositionLocalMap
            val tagsMaterialized = ModifierSupport.materialize(c, tagsModifier)
            c.startNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeOps.set(c, tagsPolicy, setMeasurePolicy)
            NodeOps.set(c, tagsLocals, setLocals)
            NodeUtils.applyKeyHash(tagsHash, c, setKeyHash, c)
            NodeOps.set(c, tagsMaterialized, setModifier)
            // The chip loop sits in its own replace group, so a change in the number of tags stays
            // inside it.
            c.startReplaceGroup(1029589876)
            for (tag in tags) {
                AppTheme.infoChip(0, 6, c, null, tag, false)
            }
            c.end(false)
            c.end(true)
        } else {
            c.startReplaceGroup(-1713936346)
        }
        // Closes the tags replace group and then the outer column. The sheet below is emitted
        // outside that column.
        c.end(false)
        c.end(true)
        if (expanded.value as Boolean) {
            c.startReplaceGroup(-1836905491)
            val dismissChanged = c.changed(expanded)
            var dismiss = c.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = ToggleAction(3, expanded)
                c.updateRememberedValue(dismiss)
            }
            // ToggleAction on expanded is the sheet's dismiss action. It is rebuilt when the
            // expanded holder changes.
            Sheets.bottomSheet(
                dismiss as () -> Unit, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                ComposeFns.composableLambda(728211519, DetailLambda(detail, 1), c), c, 0, 8190
            )
            c.end(false)
        } else {
            c.startReplaceGroup(-1108873604)
            c.end(false)
        }
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecordLambda(i, 6, detail)
    }
}

/**
 * Centered welcome column: play icon, title, subtitle, a full-width button for onSkip, a text
 * button for onLogin, a spinner while importing, and an error text when there is one.
 */
fun WelcomeScreen(screenState: ScreenState, onSkip: () -> Unit, onAddSubscription: () -> Unit, c: Composer, i: Int) {
    c.startRestartGroup(-1775464452)
    val dirty = i or (if (c.changedInstance(screenState)) 4 else 2) or
        (if (c.changedInstance(onSkip)) 32 else 16) or
        (if (c.changedInstance(onAddSubscription)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val fillSize = Sizing.fillMaxSize
        val boxPolicy = BoxLayout.measurePolicy(LayoutAnchors.center, false)
        val hash = c.compoundKeyHash.hashCode()
        val locals = c.currentCompositionLocalMap
        val boxMaterialized = ModifierSupport.materialize(c, fillSize)
        c.startNode()
        val nodeFactory = NodeFactories.layoutNode
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
        NodeOps.set(c, boxPolicy, setMeasurePolicy)
        val setLocals = LayoutAnchors.setLocals
        NodeOps.set(c, locals, setLocals)
        val setKeyHash = LayoutAnchors.setKeyHash
        NodeOps.set(c, hash, setKeyHash)
        NodeOps.commitKeyHash(c)
        val setModifier = LayoutAnchors.setModifier
        NodeOps.set(c, boxMaterialized, setModifier)
        val base = BaseModifier.empty
        // The column is capped at 520 wide, then fills that width, scrolls vertically, and has
        // padding of 28.
        val columnModifier = LayoutDefaults.paddingAll(
            ButtonSupport.verticalScroll(
                Sizing.fillMaxWidth(Sizing.widthIn(base, 0.0f, 520.0f, 1), 1.0f), ButtonSupport.rememberScroll(c), true
            ),
            28.0f
        )
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, LayoutAnchors.start, c, 6)
        val columnHash = c.compoundKeyHash.hashCode()
        val columnLocals = c.currentCompositionLocalMap
        val columnMaterialized = ModifierSupport.materialize(c, columnModifier)
        c.startNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        NodeOps.set(c, columnPolicy, setMeasurePolicy)
        NodeOps.set(c, columnLocals, setLocals)
        NodeUtils.applyKeyHash(columnHash, c, setKeyHash, c)
        NodeOps.set(c, columnMaterialized, setModifier)
        val icon = playCircleIcon()
        val colors = ColorLocals.colors
        val tint = (c.consume(colors) as ColorPalette).primary
        IconView.icon(icon, null, Sizing.size(base, 64.0f), tint, c, 432, 0)
        BasicElements.spacer(c, Sizing.height(base, 22.0f))
        val titleSize = Units.sp(32)
        val titleWeight = Weights.bold
        val titleModifier = LayoutDefaults.paddingSymmetric(base, 0.0f, 8.0f, 1)
        Texts.text(
            "\u5f71\u9662\u805a\u96c6", titleModifier, 0L, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
            c, 1597494, 0, 262060
        )
        val subtitleColor = (c.consume(colors) as ColorPalette).secondaryText
        Texts.text(
            "\u597d\u6545\u4e8b\uff0c\u968f\u65f6\u7ee7\u7eed", LayoutDefaults.paddingSides(base, 0.0f, 8.0f, 0.0f, 36.0f, 5),
            subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 54, 0, 262136
        )
        // (dirty shr 6) and 0xe moves onAddSubscription's slot (bits 7 to 9) into the first position, since
        // onAddSubscription is button's first argument. The text button below does the same for onSkip's
        // slot (bits 4 to 6) with shr 3.
        Backgrounds.button(
            onAddSubscription, LayoutDefaults.paddingSides(Sizing.fillMaxWidth(base, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), false, null,
            null, null, null, null, LayoutDefaults.mainButtonContent, c, (dirty shr 6) and 0xe or 0x30000030, 508
        )
        Backgrounds.textButton(
            onSkip, null, false, null, null, null, LayoutDefaults.textButtonContent, c,
            (dirty shr 3) and 0xe or 0x30000000, 510
        )
        // The spinner and its message are shown only while screenState.importing is true.
        if (screenState.importing) {
            c.startReplaceGroup(1321058553)
            Progress.spinner(Sizing.size(base, 28.0f), 0L, 0.0f, 0L, 0, 0.0f, c, 6, 62)
            Texts.text(
                "\u6b63\u5728\u5bfc\u5165\u8ba2\u9605\uff0c\u8bf7\u7a0d\u5019\u2026",
                LayoutDefaults.paddingSides(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, c, 54, 0, 262140
            )
            c.end(false)
        } else {
            c.startReplaceGroup(1321197898)
            c.end(false)
        }
        val error = screenState.subscriptionError
        // The error text appears only when errorMessage is non-null, in the error color. The two
        // branch keys differ so each branch keeps its own stored content.
        if (error == null) {
            c.startReplaceGroup(1321233392)
            c.end(false)
        } else {
            c.startReplaceGroup(1321233393)
            Texts.text(
                error, null, (c.consume(colors) as ColorPalette).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                0, 0, 262138
            )
            c.end(false)
        }
        // Closes the column, then the outer box.
        c.end(true)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TripleLambda(screenState, onSkip, onAddSubscription, i)
    }
}

/** The functions above under the names other files call them by (Java callers see static methods). */
object MainScreenComponents {
    @JvmStatic fun messageBar(label: String, onClick: () -> Unit, onDismiss: (() -> Unit)?, c: Composer, i: Int, i2: Int) = MessageCard(label, onClick, onDismiss, c, i, i2)

    @JvmStatic fun MessageCard(label: String, onClick: () -> Unit, onDismiss: (() -> Unit)?, c: Composer, i: Int, i2: Int) = unnamed.MessageCard(label, onClick, onDismiss, c, i, i2)

    @JvmStatic fun playerPanel(vm: PlayerViewModel, state: ScreenState, onClick: () -> Unit, rounded: Boolean, c: Composer, i: Int, i2: Int) = PlayerPanel(vm, state, onClick, rounded, c, i, i2)

    @JvmStatic fun PlayerSurface(vm: PlayerViewModel, modifier: Modifier, enabled: Boolean, c: Composer, i: Int) = unnamed.PlayerSurface(vm, modifier, enabled, c, i)

    @JvmStatic fun SectionCard(label: String, onClick: (() -> Unit)?, content: Any?, c: Composer, i: Int, i2: Int) = unnamed.SectionCard(label, onClick, content, c, i, i2)
}
