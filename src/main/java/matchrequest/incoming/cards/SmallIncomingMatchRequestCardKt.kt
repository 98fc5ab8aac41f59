/*
 * Renders the compact card for an incoming match request: a header with a round photo, an optional
 * online dot, name, age, occupation and a remove button, then the request's messages and a bottom
 * spacer. drawSmallCard wraps this in IncomingMatchRequestCard and maps each header and
 * message-list callback to an IncomingMatchRequestUiEvent passed to onEvent. The card keeps no
 * state of its own, so expansion follows item.expanded and changes only when the caller handles
 * ToggleExpanded. showHeader and OnlineIndicator are private header pieces, sized by the three
 * file-level Dp values.
 */
package matchrequest.incoming.cards

import app.filter.MessageList
import app.notification.strings.ViewIds
import app.remoteimage.RemoteImage
import app.ui.modifiers.ui10ClickableNoRippleEffect
import app.ui.theme.ComponentSize
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestHeader
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme
import spacers.SpacerXl
import ui.spacers.rowSpacerM
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default onEvent drops every event, so a caller that leaves it out gets a card whose taps,
 * including the expand toggle, change nothing.
 */
@Composable
internal fun drawSmallCard(
    item: IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemSmall,
    modifier: Modifier = Modifier,
    onEvent: (IncomingMatchRequestUiEvent) -> Unit = { _: IncomingMatchRequestUiEvent -> },
) {
    IncomingMatchRequestCard(
        handleUiEvent = onEvent,
        modifier = modifier,
        item = item,
    ) {
        val header = item.header
        // The whole header row opens the partner profile, not only the photo, while the remove
        // button sends Remove for the same item.
        showHeader(
            header = header,
            onPictureClick = { onEvent(IncomingMatchRequestUiEvent.OpenPartnerProfile(item)) },
            onSecondaryClick = { onEvent(IncomingMatchRequestUiEvent.Remove(item)) },
        )
        MessageList(
            messages = item.messages,
            onMonetizationTeaserClicked = { type -> onEvent(IncomingMatchRequestUiEvent.OnMessageTeaserClicked(item, type)) },
            onOpenSongClicked = { url -> onEvent(IncomingMatchRequestUiEvent.OpenSongInBrowser(url)) },
            isExpanded = item.expanded,
            onToggleExpandClicked = { onEvent(IncomingMatchRequestUiEvent.ToggleExpanded(item)) },
            onItemIsExpandable = { onEvent(IncomingMatchRequestUiEvent.ItemIsExpandable(item.chiffre)) },
        )
        SpacerXl()
    }
}

/**
 * headerSize is the avatar diameter, padding is the online dot's outer diameter, and strokeWidth
 * is the width of its ring.
 */
private val headerSize: Dp = 48.dp
private val padding: Dp = 14.dp
private val strokeWidth: Dp = 1.dp

@Composable
private fun showHeader(
    header: IncomingMatchRequestHeader,
    modifier: Modifier = Modifier,
    onPictureClick: () -> Unit = { /* no op default */ },
    onSecondaryClick: () -> Unit = { /* no op default */ },
) {
    // The click modifier comes before padding, so the padded edges of the row also count as tap
    // area.
    Row(
        modifier = modifier
            .ui10ClickableNoRippleEffect(showRipple = false) {
                onPictureClick()
            }
            .padding(start = ComponentSize.Size16, top = ComponentSize.Size16, end = ComponentSize.Size16),
    ) {
        Box {
            // The same fallback drawable serves as placeholder and error image, so a loading
            // picture and a failed one look alike; Crop fills the clipped circle.
            RemoteImage(
                modifier = Modifier.size(headerSize).clip(CircleShape),
                model = header.pictureUrl,
                placeholder = PlaceholderImage.ResId(header.fallbackDrawableRes),
                errorImage = ErrorImage.ResId(header.fallbackDrawableRes),
                contentScale = ContentScale.Crop,
                crossfade = false,
            )

            // Inside the Box the dot is drawn over the avatar and pinned to its bottom-end corner.
            if (header.online) {
                OnlineIndicator(
                    modifier = Modifier.align(Alignment.BottomEnd),
                )
            }
        }

        rowSpacerM()

        // weight(1f) gives the text column whatever width is left after the avatar, spacers and
        // button.
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ComponentSize.Size4),
            ) {
                Text(
                    modifier = Modifier.weight(1f, fill = false).alignByBaseline(),
                    text = header.name,
                    style = DlsFont.headline6Regular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = header.age.toString(),
                    style = DlsFont.body2Regular(),
                )
            }
            // With a null occupation the column shows only the name and age row.
            header.occupation?.let {
                Text(
                    text = it,
                    style = DlsFont.subHeadlineRegular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        Spacer(modifier = Modifier.width(ComponentSize.Size16))

        // Top alignment keeps the button level with the top of the avatar when the text column is
        // taller.
        IconButton(
            modifier = Modifier.align(Alignment.Top),
            text = ViewIds.remove,
            icon = PrimaryButtonTheme.icon050,
            skin = PrimaryButtonTheme.skin5,
            onClick = { onSecondaryClick() },
        )
    }
}

@Composable
private fun OnlineIndicator(
    modifier: Modifier = Modifier,
) {
    // With a 14dp outer circle and 1dp padding on each side, the inner dot is 12dp; the second
    // clip is needed so the inner background is also round.
    val boxShape = CircleShape
    // Outer circle leaves a ring of strokeWidth around the inner online dot.
    Box(
        modifier = modifier
            .size(padding)
            .clip(boxShape)
            .background(DlsColor.supportLight100)
            .padding(strokeWidth)
            .clip(boxShape)
            .background(DlsColor.alertOnline100),
    ) {}
}
