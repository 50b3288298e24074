package unnamed

import androidx.compose.runtime.Composable

/** [ComposableSwitchLambda] case [case] (a label, header or list row) as a composable content of scope [S]. */
fun <S> switchCase(case: Int): @Composable S.() -> Unit = asScopedComposable(ComposableSwitchLambda(case))

/** "换源搜同名" (case 26): the all-site search (全网搜索) for the open title's [name], on the home page where its results show. */
fun PlayerViewModel.searchByName(name: String) {
    openPage("home")
    setKeyword(name)
    searchSources()
}
