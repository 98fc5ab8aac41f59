/*
 * Shows the empty favorites placeholder: a title, a description and the close icon, with one
 * primary text button as its slot content that forwards clicks to onButtonClick.
 */
package favorites.compose

import androidx.compose.runtime.Composable
import app.aldarex.pulltorefresh.EmptyPartnerList
import app.res.ids.DrawableIds
import app.res.ids.StringIds
import buttontheme.PrimaryButtonTheme
import resources.StringResources
import ui.buttons.TextButton

@Composable
fun EmptyFavorites(onButtonClick: () -> Unit) {
    EmptyPartnerList(
        StringIds.emptyFavoritesTitle,
        StringIds.emptyFavoritesDescription,
        DrawableIds.closeIcon,
    ) {
        // The label is looked up by string id each time this composes.
        TextButton(
            StringResources.getString(StringIds.emptyFavoritesButton),
            PrimaryButtonTheme.text100(),
            PrimaryButtonTheme.skin1(),
            onClick = onButtonClick,
        )
    }
}
