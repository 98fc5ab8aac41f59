/*
 * Lays out a confirmation dialog for removing a partner as one ConstraintLayout built around a
 * central picture slot. A header column sits directly above that slot. A packed vertical chain
 * holds the action buttons and the report section and fills the space between the slot and the
 * bottom of the screen. The layout only reads fields of uiState, and each button sends a
 * RemovePartnerDialogUiEvent through handleUiEvent instead of changing anything itself.
 */
package app.removepartner.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState
import app.notification.strings.ViewIds
import app.ui.theme.DlsFont
import app.ui.theme.DlsColor
import theme.ElevationTokens
import theme.RadiusTokens
import app.ui.theme.SpacingTokens
import app.remoteimage.RemoteImage
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import uicomponents.plainbutton.theme.PlainButtonTheme
import spacers.VerticalSpacer
import gradients.DlsGradientBrushes
import widgets.DlsCard
import resources.localizedString
import resources.Res

/**
 * The opt-in is needed because FlowRow, used for the action buttons, is marked with
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RemovePartnerDialogContent(uiState: RemovePartnerDialogUiState, handleUiEvent: (RemovePartnerDialogUiEvent) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .animateContentSize(),
    ) {
        // The header and the bottom chain both link to picture, so picture must get constraints in
        // both branches of the hasPicture check further down.
        val (header, picture, buttons, report) = createRefs()

        // Bias of the packed chain below the picture; without a picture the chain sits higher.
        val startGuideHeader = if (uiState.hasPicture) 0.5f else 0.1f
        // A packed chain keeps buttons and report directly adjacent and moves them as one block.
        // The bias splits the leftover space: with 100dp free, 0.5 leaves 50dp above the block and
        // 0.1 leaves only 10dp.
        val bottomChain = createVerticalChain(buttons, report, chainStyle = ChainStyle.Packed(startGuideHeader))
        // The chain is bounded by the bottom of the picture slot and the bottom of the parent, so
        // the bias is measured inside that span only.
        constrain(bottomChain) {
            top.linkTo(picture.bottom)
            bottom.linkTo(parent.bottom)
        }

        Column(
            modifier = Modifier
                .constrainAs(header) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(picture.top, margin = SpacingTokens.medium)
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val bodyStyle = DlsFont.body(DlsColor.onSurface())
            val nameStyle = DlsFont.headline(DlsColor.onSurface())
            Text(
                text = localizedString(Res.string.title),
                modifier = Modifier.padding(horizontal = SpacingTokens.large),
                textAlign = TextAlign.Center,
                style = bodyStyle,
            )
            // The name is limited to one ellipsized line, so a long name cannot make the header
            // taller and push it further up.
            Text(
                text = uiState.displayName,
                modifier = Modifier.padding(horizontal = SpacingTokens.large),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = nameStyle,
            )
            Text(
                text = localizedString(Res.string.subtitle),
                modifier = Modifier.padding(horizontal = SpacingTokens.large),
                textAlign = TextAlign.Center,
                style = bodyStyle,
            )
        }

        if (uiState.hasPicture) {
            DlsCard(
                modifier = Modifier.constrainAs(picture) {
                    centerHorizontallyTo(parent)
                    // A vertical bias of 0.45 puts 45% of the free vertical space above the card
                    // and 55% below, so the card sits slightly above the centre.
                    centerVerticallyTo(parent, bias = 0.45f)
                },
                shape = RoundedCornerShape(RadiusTokens.large()),
                elevation = ElevationTokens.none,
            ) {
                // The image area is a fixed 128 by 192 dp portrait box; ContentScale.Crop fills it
                // completely whatever the source aspect ratio.
                Box(modifier = Modifier.size(128.dp, 192.dp)) {
                    RemoteImage(
                        model = uiState.pictureUrl.orEmpty(),
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null,
                        placeholder = PlaceholderImage.ResId(ViewIds.placeholder),
                        errorImage = ErrorImage.ResId(ViewIds.placeholder),
                        contentScale = ContentScale.Crop,
                    )
                    // The scrim is drawn on top of the image only when unlockedByMe is true. It
                    // covers the bottom 80% of the box, about 153.6 of the 192 dp, and is anchored
                    // at the bottom centre.
                    if (uiState.unlockedByMe) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.8f)
                                .align(Alignment.BottomCenter)
                                .background(DlsGradientBrushes.bottomScrim(0.5f)),
                        )
                    }
                }
            }
        } else {
            // The zero-size spacer takes the picture reference and the same centring constraints
            // as the card. This gives the header and the chain the same anchor point when there is
            // no picture.
            Spacer(
                modifier = Modifier
                    .size(0.dp)
                    .constrainAs(picture) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent, bias = 0.45f)
                    },
            )
        }

        // FlowRow wraps the second button onto a new line when both buttons do not fit the padded
        // width. Wrapped lines are separated by xSmall and centred horizontally.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.large)
                .constrainAs(buttons) {
                    // Only horizontal centring is set here, because the vertical position comes
                    // from the packed chain.
                    centerHorizontallyTo(parent)
                },
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.xSmall),
        ) {
            TextButton(
                text = localizedString(Res.string.cancel),
                size = PrimaryButtonTheme.size(),
                style = PrimaryButtonTheme.secondaryStyle(),
                onClick = {
                    handleUiEvent(RemovePartnerDialogUiEvent.Cancel)
                },
            )
            // While removeLoading is true, the confirm button is shown in its loading state.
            TextButton(
                text = localizedString(Res.string.confirm),
                size = PrimaryButtonTheme.size(),
                style = PrimaryButtonTheme.primaryStyle(),
                loading = uiState.removeLoading,
                onClick = {
                    handleUiEvent(RemovePartnerDialogUiEvent.ConfirmRemove(uiState.chiffre))
                },
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.medium)
                .constrainAs(report) {
                    // Like the buttons, the report column gets its vertical position from the
                    // chain, directly below the button row.
                    centerHorizontallyTo(parent)
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.xSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(ViewIds.info),
                    contentDescription = null,
                    tint = DlsColor.onSurface(),
                )
                Text(
                    text = localizedString(Res.string.report_info),
                    style = DlsFont.caption(DlsColor.onSurface()),
                )
            }

            // A 2dp gap separates the info row from the report button.
            VerticalSpacer(2.dp)

            TextButton(
                text = localizedString(Res.string.report),
                size = PlainButtonTheme.size(),
                style = PlainButtonTheme.style(),
                onClick = {
                    handleUiEvent(RemovePartnerDialogUiEvent.Report)
                },
            )
        }
    }
}
