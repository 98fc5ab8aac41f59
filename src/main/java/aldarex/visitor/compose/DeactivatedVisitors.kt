/*
 * Shows the shared empty-list layout for a deactivated state, with a title, the deactivated
 * description and an error icon but no action button.
 */
package aldarex.visitor.compose

import androidx.compose.runtime.Composable
import app.aldarex.pulltorefresh.EmptyPartnerList
import app.res.ids.DrawableIds
import app.res.ids.StringIds

@Composable
fun DeactivatedVisitors() {


    EmptyPartnerList(
        title = StringIds.emptyDescriptionTitle,
        description = StringIds.deactivatedDescription,
        image = DrawableIds.errorIcon,
        buttonComposable = null
    )
}
