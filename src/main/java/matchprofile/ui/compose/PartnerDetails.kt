/*
 * Renders a partner's profile header as one column: name and age, an optional occupation, and a
 * status line whose content depends on the kind of online status. The column is merged into a
 * single accessibility node, and its custom click action sends the matching-button event through
 * the same handler that is also passed to NameAndAge. The private OnlineStatus composable lays out
 * the status text, with an optional leading icon, in a row.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resourceids.TextIds
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.doNothing
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.OnlineStatus
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import matchprofile.ui.compose2.NameAndAge
import translation.compose.semantics
import ui.spacers.columnSpacerXxs

val DetailsSpacing = 30.dp

/**
 * Draws a status line; with a null icon only the text appears, otherwise the icon comes first and
 * componentSize12 separates it from the text.
 */
@Composable
private fun OnlineStatus(
    text: String,
    icon: @Composable (() -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.invoke()
        Text(
            text = text,
            style = DlsFont.f075Default(DlsColor.TextDefault),
        )
    }
}

@Composable
fun PartnerDetails(
    details: MatchProfileElement.PartnerDetails,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes assistive technologies announce the whole column
                    // as one element, and this labelled action is how such a user triggers
                    // OnMatchingButtonClicked.
                    onClick(label = getString(TextIds.matchingButtonLabel)) {
                        handleUiEvent(MatchProfileUiEvent.OnMatchingButtonClicked)

                        // Returning true reports the accessibility action as handled.
                        true
                    }
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NameAndAge(details, handleUiEvent)
        // A null occupation emits no text at all, and a long one is cut after two lines with an
        // ellipsis.
        details.occupation?.let {
            Text(
                text = it,
                style = DlsFont.f100Default(DlsColor.SupportDark200),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // The spacer is emitted for every status, including Unavailable, where nothing follows it.
        columnSpacerXxs()
        // LastOnline shows the text it carries without an icon, Online shows the localized
        // online-now text after an 8 dp green dot, and Unavailable adds nothing.
        when (val onlineStatus = details.onlineStatus) {
            is OnlineStatus.LastOnline -> OnlineStatus(text = onlineStatus.text)
            is OnlineStatus.Online ->
                OnlineStatus(
                    text = stringResource(TextIds.onlineNow),
                    icon = {
                        Box(
                            modifier =
                                Modifier
                                    .size(8.dp)
                                    .background(color = Color.Green, shape = CircleShape),
                        )
                    },
                )
            is OnlineStatus.Unavailable -> doNothing()
        }
    }
}
