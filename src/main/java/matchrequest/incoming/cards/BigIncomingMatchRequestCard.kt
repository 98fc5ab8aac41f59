/*
 * Renders a large incoming match-request card: a square profile header with an optional photo
 * teaser button, a remove button, name, age, occupation and online status, followed by the message
 * list. Every interaction becomes an IncomingMatchRequestUiEvent, usually carrying the item, and
 * goes to the single onEvent callback. Expansion comes only from item.expanded and is changed only
 * by emitting ToggleExpanded, so the caller must pass a new item for the change to show. The
 * header is laid out first and the messages are constrained below it with a negative margin.
 */
package matchrequest.incoming.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestHeader
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.SpacersDp
import app.resources.ids8.StringIds
import app.ui.modifiers.clickable
import resources.stringResource
import app.filter.MessageList
import ui.dls.buttons.DlsButtonSkin
import ui.buttons.DlsIconButton
import ui.buttons.DlsTextButton
import ui.dls.icons.DlsIcon
import premium.theme.PremiumButtonTheme
import widgets.SquareProfileUnlockFrameImage
import spacers.BottomSpacer

@Composable
fun BigIncomingMatchRequestCard(
    item: IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemBig,
    modifier: Modifier = Modifier,
    onEvent: (IncomingMatchRequestUiEvent) -> Unit = {},
) {
    // The whole content is wrapped by IncomingMatchRequestCard, which receives the same callback
    // as handleUiEvent; with the default empty onEvent, every click is ignored.
    IncomingMatchRequestCard(
        item = item,
        handleUiEvent = onEvent,
        modifier = modifier
    ) {
        // These are read from item on each recomposition, so the card shows only what the item
        // currently carries.
        val header = item.header
        val messages = item.messages
        val isExpanded = item.expanded
        ConstraintLayout {
            val (headerRef, messagesRef) = createRefs()
            Header(
                header = header,
                modifier = Modifier.constrainAs(headerRef) {},
                onPartnerProfileClick = { onEvent(IncomingMatchRequestUiEvent.OpenPartnerProfile(item)) },
                onRemoveClick = { onEvent(IncomingMatchRequestUiEvent.Remove(item)) },
                onPhotoTeaserClick = { onEvent(IncomingMatchRequestUiEvent.OnPhotoTeaserClicked(item)) },
            )
            // The messages overlap the lower part of the header
            Column(
                modifier = Modifier.constrainAs(messagesRef) {
                    // TeaserOffset is -40.dp, so the column starts 40dp above the header's bottom
                    // edge instead of right below it.
                    top.linkTo(headerRef.bottom, margin = TeaserOffset)
                }
            ) {
                MessageList(
                    messages = messages,
                    isExpanded = isExpanded,
                    onMonetizationTeaserClicked = { teaser -> onEvent(IncomingMatchRequestUiEvent.OnMessageTeaserClicked(item, teaser)) },
                    onOpenSongClicked = { onEvent(IncomingMatchRequestUiEvent.OpenSongInBrowser(it)) },
                    onToggleExpandClicked = { onEvent(IncomingMatchRequestUiEvent.ToggleExpanded(item)) },
                    onItemIsExpandable = { onEvent(IncomingMatchRequestUiEvent.ItemIsExpandable(item.chiffre)) }
                )
            }
        }
        BottomSpacer()
    }
}

@Composable
private fun Header(
    header: IncomingMatchRequestHeader,
    modifier: Modifier = Modifier,
    onPartnerProfileClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onPhotoTeaserClick: () -> Unit,
) {
    // aspectRatio(1f) makes the header as tall as it is wide, e.g. 360dp wide gives 360dp tall,
    // and a click anywhere on the square opens the partner profile.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clickable(onClick = { onPartnerProfileClick() })
    ) {
        // The picture is blurred whenever the header is not unlocked, and fallbackDrawableRes is
        // shown if loading fails.
        SquareProfileUnlockFrameImage(
            url = header.pictureUrl,
            errorResourceId = header.fallbackDrawableRes,
            isBlurred = !header.isUnlocked,
            modifier = Modifier.fillMaxSize()
        )

        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(SpacersDp.contentPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Only a Visible teaser shows a button; otherwise the weighted Spacer takes the free
            // width so the delete button still sits at the end of the row.
            if (header.photoTeaser is MonetizationTeaser.Visible) {
                // Neither when expression has an else branch, so UNLOCK and PREMIUM must cover
                // every TeaserType; a new case would stop this from compiling.
                val skin = when (header.photoTeaser.teaserType) {
                    is TeaserType.UNLOCK -> DlsButtonSkin.unlock
                    is TeaserType.PREMIUM -> PremiumButtonTheme.premium
                }
                val text = stringResource(
                    remember(header.photoTeaser.teaserType) {
                        when (header.photoTeaser.teaserType) {
                            is TeaserType.PREMIUM -> StringIds.paymentLabelId
                            is TeaserType.UNLOCK -> StringIds.paymentAmountId
                        }
                    }
                )
                // weight(1f, fill = false) lets a long label shrink to leave room for the delete
                // button without stretching a short one across the row.
                DlsTextButton(
                    text = text,
                    size = PremiumButtonTheme.textButtonSize,
                    skin = skin,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(end = SpacersDp.itemSpacing),
                    onClick = { onPhotoTeaserClick() },
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            DlsIconButton(
                icon = DlsIcon.DeleteMessage,
                size = DlsButtonSkin.iconButtonSize,
                skin = DlsButtonSkin.neutral,
                onClick = { onRemoveClick() },
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = SpacersDp.contentPadding,
                    end = SpacersDp.contentPadding,
                    bottom = SpacersDp.bottomPadding
                )
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacersDp.itemSpacing)
            ) {
                // The name takes the remaining width without filling it and ellipsizes on one
                // line, so the age stays visible; alignByBaseline lines up the two different title
                // styles.
                Text(
                    text = header.name,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .alignByBaseline(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DlsFont.title(DlsColor.TextPrimary)
                )
                Text(
                    text = header.age.toString(),
                    modifier = Modifier.alignByBaseline(),
                    style = DlsFont.titleLight(DlsColor.TextSecondary)
                )
            }
            // The occupation line is left out entirely when it is null.
            header.occupation?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DlsFont.body(DlsColor.TextPrimary)
                )
            }
            // The tag is added only while the partner is online, with spacing above it to separate
            // it from the text.
            if (header.online) {
                OnlineTag(
                    modifier = Modifier.padding(top = SpacersDp.itemSpacing)
                )
            }
        }
    }
}

@Composable private fun OnlineTag(
    modifier: Modifier = Modifier
) {
    // Clipping to CircleShape before the background gives the tag rounded ends whatever its width.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(DlsColor.Accent)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(SpacersDp.tagSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty Spacer clipped to a circle and filled with the online color draws an 8dp dot.
        Spacer(
            modifier = Modifier
                .size(OnlineIndicatorSize)
                .clip(CircleShape)
                .background(DlsColor.Online)
        )
        Text(
            text = stringResource(StringIds.participants_online),
            modifier = Modifier.padding(top = 1.dp, bottom = 2.dp),
            style = DlsFont.label(DlsColor.TextPrimary)
        )
    }
}

/**
 * A negative margin pulls the messages up over the header; making it zero or positive would remove
 * the overlap.
 */
private val TeaserOffset = (-40).dp

private val OnlineIndicatorSize = 8.dp
