/*
 * Draws the app's root screen from the view model's ScreenState and picks one layout in this
 * order: the player alone, the title detail, the welcome screen, or the tabbed scaffold with
 * bottom navigation. All inputs come in as constructor State objects that are read during
 * composition, so a change to any of them recomposes it. User actions go back as PlayerViewModel
 * calls. The live tab builds its list from the same ScreenState and a saved filter string.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's screen under the theme: the player alone in picture-in-picture or fullscreen; the open
 * title's page (with the snackbar host); the welcome screen while no subscription is saved and it was not skipped; else the
 * page of the current route above the bottom navigation, with the snackbar host.
 */
@Suppress("UNCHECKED_CAST")
class MainContent(
    val pictureInPicture: Boolean, val state: State<Any?>, val viewModel: PlayerViewModel, val onEnterPip: () -> Unit,
    val host: SnackbarHostState, val onOpenFile: () -> Unit, val gridState: LazyGridState, val records: State<Any?>,
    val settings: State<Any?>, val welcomeSkipped: MutableState<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are ignored; Content reads everything it needs from the constructor's
     * fields.
     */
    override fun invoke(c: Composer, changed: Int) = c.runComposable { Content() }

    @Composable
    private fun Content() {
        // The casts assume state holds a ScreenState and records holds a List of HistoryRecord;
        // anything else throws ClassCastException here.
        val s = state.value as ScreenState
        val items = records.value as List<HistoryRecord>
        // This check comes first, so picture-in-picture or fullscreen hides the detail, welcome
        // and navigation layouts even when those are set.
        if (pictureInPicture || s.fullscreen) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                // The toggle flips the fullscreen value captured in this composition.
                PlayerPanel(viewModel, s, { viewModel.setFullscreen(!s.fullscreen) }, false, currentComposer, 0, 8)
            }
            // Returning early means only one layout is emitted per composition.
            return
        }
        // An open detail wins over the welcome screen and the tabs; there is no scaffold here, so
        // the snackbar host is placed over the page at the bottom centre.
        if (s.detail != null) {
            Surface(Modifier.fillMaxSize()) {
                Box(Modifier.systemBarsPadding()) {
                    DetailContent(viewModel, s, items, { viewModel.closeDetail() }, currentComposer, 0)
                    SnackbarHost(host, Modifier.align(Alignment.BottomCenter))
                }
            }
            return
        }
        // All four must hold: ready, no subscription, page "home", and welcomeSkipped not true;
        // the cast needs welcomeSkipped to hold a Boolean, so it must start with one.
        if (s.ready && s.subscription == null && s.page == "home" && !(welcomeSkipped.value as Boolean)) {
            Surface(Modifier.fillMaxSize().systemBarsPadding()) {
                // Skipping writes true into welcomeSkipped, which fails the condition above on the
                // next composition; the other callback asks the view model for the subscription
                // page.
                WelcomeScreen(s, { welcomeSkipped.value = true }, { viewModel.openPage("subscription") }, currentComposer, 0)
            }
            return
        }
        // The normal layout: Scaffold supplies the snackbar slot, the navigation bar and the inner
        // padding used below.
        Scaffold(
            snackbarHost = { SnackbarHost(host) },
            bottomBar = {
                NavigationBar {
                    // There is one item per navItems entry, and an item shows as selected when its
                    // route equals the current page.
                    for (item in navItems) {
                        NavigationBarItem(
                            selected = s.page == item.route, onClick = { viewModel.openPage(item.route) },
                            icon = { Icon(item.icon, null) }, label = { Text(item.label) }
                        )
                    }
                }
            }
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                // The composer is captured once, so every lowered page function below gets the
                // same one.
                val c = currentComposer
                // Any other page, including "home", falls to else, which shows search results when
                // searchAll is set and the catalogue grid otherwise; the grid's callback repeats
                // the search at the catalogue's current page.
                when (s.page) {
                    "live" -> LivePage(s)
                    "library" -> HistoryList(viewModel, items, c, 0)
                    "settings" -> SettingsPage(viewModel, s, settings.value as SortConfig, c, 0)
                    "subscription" -> SubscriptionPage(viewModel, s, { viewModel.openPage("settings") }, c, 0)
                    "license" -> FavoritesList(viewModel, c, 0)
                    else -> if (s.searchAll) SearchResults(viewModel, s, { viewModel.searchSources() }, c, 0)
                    else CatalogGrid(viewModel, s, items, gridState, { viewModel.doSearch(page = s.catalog.page) }, c, 0)
                }
            }
        }
    }

    /**
     * The live tab: the header with its refresh button, opening a local media file, the playing
     * channel with its line chips, the errors with their retry, then the channels of the
     * subscription's groups, with a field that keeps those whose name holds its text.
     */
    @Composable
    private fun LivePage(screen: ScreenState) {
        // rememberSaveable keeps the filter text across configuration changes and activity
        // recreation.
        val channelFilter = rememberSaveable { mutableStateOf("") }
        // Each entry below is a separate lazy item, in this order: header, file button, playing
        // channel, loading, errors, filter field, channels.
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Block(CatalogScreenContent(viewModel, screen, 1)) }
            item { androidx.compose.material3.TextButton(onClick = onOpenFile, content = switchCase(10)) }
            // The playing channel's panel and its line chips appear only while a channel is set.
            if (screen.channel != null) {
                item { Column { Block(ScreenLambda(viewModel, screen, { viewModel.setFullscreen(true) }, 1)) } }
                item { Block(CatalogScreenContent(viewModel, screen, 2)) }
            }
            if (screen.liveLoading) item { Column(content = switchCase(22)) }
            // A failed refresh, then each group that failed, with a retry.
            for (error in listOfNotNull(screen.error) + screen.liveErrors) item { Block(CatalogScreenContent(viewModel, screen.copy(error = error), 3)) }
            // Entries that are not ChannelInfo are dropped before counting and filtering.
            val channels = screen.channels.filterIsInstance<ChannelInfo>()
            // The empty message needs loading to be finished and no channels; otherwise, including
            // while still loading, the filter field takes its place.
            if (!screen.liveLoading && channels.isEmpty()) item { EmptyMessage("暂无直播", "订阅中没有可用的直播频道", currentComposer, 0) }
            else item {
                OutlinedTextField(
                    channelFilter.value, { channelFilter.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = asComposable(ComposeLambdaDispatcher(23, 0.toByte())), leadingIcon = asComposable(ComposeLambdaDispatcher(24, 0.toByte()))
                )
            }
            // Filtering is a case-sensitive substring match on the name, redone on each
            // composition from the current text; for example "CCTV" keeps "CCTV-1" but not
            // "cctv-1".
            for (channel in channels.filter { it.name.contains(channelFilter.value) }) {
                // Tapping a row asks the view model to play that channel.
                item {
                    androidx.compose.material3.ListItem(
                        headlineContent = asComposable(IconContent(channel, 0)), supportingContent = asComposable(IconContent(channel, 1)),
                        modifier = Modifier.clickable { viewModel.playLocalUrl(channel, 0) }
                    )
                }
            }
        }
    }

    /** A lowered block of the app's screens (a `Function3` of scope, composer and flags) run in this scope. */
    @Composable
    private fun Any.Block(content: Any) {
        (content as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
    }
}
