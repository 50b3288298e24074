package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A bottom-navigation entry: the route it opens, its label and its icon. */
data class NavItem(val route: String, val label: String, val icon: ImageVector)
