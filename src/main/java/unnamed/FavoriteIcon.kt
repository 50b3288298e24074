package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/** The favourite toggle's icon: filled in the primary colour when set, outlined otherwise. */
class FavoriteIcon(val favorite: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        if (favorite) Icon(Icons.Filled.Favorite, "取消收藏", tint = MaterialTheme.colorScheme.primary)
        else Icon(Icons.Filled.FavoriteBorder, "收藏")
    }
}
