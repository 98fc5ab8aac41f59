/*
 * Renders an incoming match request as two parts handed to ContentActionLayout: a card holding the
 * caller's content and a reply button. The card gets a gradient border only when the item's header
 * is unlocked. The caller's content is laid out in a column aligned top-start inside the card. The
 * button takes its text, icon and loading state from the header's button configuration. A tap
 * raises a Reply event for this item only when that configuration is clickable.
 */
package matchrequest.incoming.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.strings.StringResources
import app.rating.handlers.ContentActionLayout
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import app.ui.theme.AppShapes
import app.ui.theme.DlsCardBorder
import app.ui.theme.SpacingTokens
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import gradients.DlsGradientBrushes
import widgets.DlsCard

@Composable
fun IncomingMatchRequestCard(
    item: IncomingListItem.IncomingMatchRequestItem,
    handleUiEvent: (IncomingMatchRequestUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    ContentActionLayout(
        content = {
            val cardShape = AppShapes.cardShape
            val cardElevation = SpacingTokens.spacingSm
            val cardBorder = if (item.header.isUnlocked) {
                BorderStroke(
                    width = DlsCardBorder.width,
                    brush = DlsGradientBrushes.gradient700Angle180()
                )
            } else {
                // A null border draws the card with no outline while the header is locked.
                null
            }

            DlsCard(
                shape = cardShape,
                elevation = cardElevation,
                border = cardBorder,
                content = {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = content
                    )
                }
            )
        },
        action = {
            val buttonConfiguration = item.header.buttonConfiguration
            TextButton(
                text = StringResources.getString(buttonConfiguration.textRes),
                textColor = PrimaryButtonTheme.text100(),
                backgroundColor = PrimaryButtonTheme.skin1(),
                loading = buttonConfiguration.loading,
                iconRes = buttonConfiguration.iconRes,
                onClick = {
                    if (buttonConfiguration.clickable) {
                        // This is reached only when clickable is true. Otherwise the tap is
                        // ignored, although the button itself stays enabled and still receives the
                        // click.
                        handleUiEvent(IncomingMatchRequestUiEvent.Reply(item))
                    }
                }
            )
        },
        modifier = modifier
    )
}
