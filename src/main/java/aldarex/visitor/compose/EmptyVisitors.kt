/*
 * Shows the shared empty-list layout with the empty description and an error icon, plus a
 * primary-styled text button whose click goes straight to the caller's onButtonClick.
 */
package aldarex.visitor.compose

import androidx.compose.runtime.Composable
import app.aldarex.pulltorefresh.EmptyPartnerList
import app.res.ids.DrawableIds
import app.res.ids.StringIds
import resources.getString
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme

@Composable
fun EmptyVisitors(onButtonClick: () -> Unit) {
    // Unlike DeactivatedVisitors, this fills the button slot, so the empty screen offers the user
    // an action.
    EmptyPartnerList(
        title = StringIds.emptyDescriptionTitle,
        description = StringIds.emptyDescription,
        image = DrawableIds.errorIcon,
                buttonComposable = {
                    TextButton(
                        text = getString(StringIds.emptyDescriptionOwnProfileButton),
                        textColor = PrimaryButtonTheme.text100(),
                        buttonStyle = PrimaryButtonTheme.skin1I,
                        onClick = onButtonClick,
                    )
                }
    )
}
