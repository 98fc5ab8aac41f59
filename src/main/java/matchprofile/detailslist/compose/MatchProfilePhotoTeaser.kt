/*
 * Draws a square teaser card in a match profile's photo deck that asks the viewer to subscribe,
 * unlock or upgrade. The item's teaser type sets the gradient and the content. The public entry
 * point hands a content lambda to one shared card layout. The subscription and unlock branches
 * reuse one headline, body and button layout with different string ids. The upgrade branch adds an
 * icon and uses fixed upgrade strings. The same click callback goes to both the card's
 * accessibility click action and the inner button, so either one triggers it.
 */
package matchprofile.detailslist.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import app.resourceids.DrawableIds
import app.resourceids.TextIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.matchprofile.ui.detailslist.model.PhotoDeckItem
import de.bravivan.matchprofile.ui.detailslist.model.PhotoTeaserType
import gradients.DlsGradientBrushes
import resources.textResource
import translation.compose.clearAndSetSemantics
import translation.compose.semantics
import androidx.compose.ui.semantics.onClick
import ui.buttons.TextButton
import ui.buttons.skins.DlsButtonSkinDefaults
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXs

@Composable
fun MatchProfilePhotoTeaser(
    element: PhotoDeckItem.TeaserItem,
    onClick: () -> Unit
) {
    // Each teaser type has its own branch. SUBSCRIPTION and UPGRADE_SUBSCRIPTION share the premium
    // gradient, and UNLOCK uses a different one.
    when (element.type) {
        PhotoTeaserType.SUBSCRIPTION -> Teaser(
            brush = DlsGradientBrushes.gradientPremium100Angle45(),
            content = {
                TextContent(
                    headlineRes = TextIds.photoTeaserHeadline,
                    bodyRes = TextIds.photoTeaserSubscriptionText,
                    name = element.displayName,
                    buttonRes = TextIds.photoTeaserSubscriptionButton,
                    onClick = onClick
                )
            },
            onClick = onClick
        )

        PhotoTeaserType.UNLOCK -> Teaser(
            brush = DlsGradientBrushes.gradient700Angle45(),
            content = {
                TextContent(
                    headlineRes = TextIds.photoTeaserHeadline,
                    bodyRes = TextIds.photoTeaserUnlockText,
                    name = element.displayName,
                    buttonRes = TextIds.photoTeaserUnlockButton,
                    onClick = onClick
                )
            },
            onClick = onClick
        )

        PhotoTeaserType.UPGRADE_SUBSCRIPTION -> Teaser(
            brush = DlsGradientBrushes.gradientPremium100Angle45(),
            content = {
                UpgradeTeaserContent(
                    name = element.displayName,
                    onClick = onClick
                )
            },
            onClick = onClick
        )
    }
}

/**
 * The card is made square from whatever width the caller gives it. Clip comes before background so
 * the gradient follows the rounded shape. Padding comes after background, so the gradient still
 * fills the card while the content is inset, and only horizontally.
 */
@Composable
private fun Teaser(
    brush: Brush,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(AppShapes.medium)
            .background(brush)
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .semantics(mergeDescendants = true) {
                // The action has no label and returns true after calling the callback, which
                // reports the click as handled.
                this.onClick(label = null) {
                    onClick()
                    true
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/**
 * The display name is passed only to the body string, as its format argument. The headline and
 * button strings take no arguments.
 */
@Composable
private fun ColumnScope.TextContent(
    @StringRes headlineRes: Int,
    @StringRes bodyRes: Int,
    name: String,
    buttonRes: Int,
    onClick: () -> Unit
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = textResource(headlineRes),
        style = DlsFont.f100Highlight(color = DlsColor.supportLight100),
        textAlign = TextAlign.Center
    )
    columnSpacerXs()
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = textResource(bodyRes, name),
        style = DlsFont.f100Default(color = DlsColor.supportLight100),
        textAlign = TextAlign.Center
    )
    columnSpacerXl()
    // This button's own semantics are replaced with an empty block. The card's merged node, which
    // already carries the click action, is left as the single accessible target.
    TextButton(
        text = textResource(buttonRes),
        textStyle = DlsButtonSkinDefaults.buttonText,
        buttonSkin = DlsButtonSkinDefaults.buttonSkin,
        modifier = Modifier.clearAndSetSemantics { },
        onClick = onClick
    )
}

/**
 * Unlike TextContent, this layout is fixed to the upgrade string ids, and it puts an icon above
 * the headline with the same small spacer.
 */
@Composable
private fun ColumnScope.UpgradeTeaserContent(
    name: String,
    onClick: () -> Unit
) {
    // The icon has no content description, so the merged card node is announced by its texts
    // alone.
    Icon(
        imageVector = ImageVector.vectorResource(id = DrawableIds.upgradeTeaserIcon),
        contentDescription = null,
        modifier = Modifier.wrapContentSize(),
        tint = DlsColor.supportLight100
    )
    columnSpacerXs()
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = textResource(TextIds.photoTeaserUpgradeHeadline),
        style = DlsFont.f100Highlight(color = DlsColor.supportLight100),
        textAlign = TextAlign.Center
    )
    columnSpacerXs()
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = textResource(TextIds.photoTeaserUpgradeText, name),
        style = DlsFont.f100Default(color = DlsColor.supportLight100),
        textAlign = TextAlign.Center
    )
    columnSpacerXl()
    TextButton(
        text = textResource(TextIds.photoTeaserUpgradeButton),
        textStyle = DlsButtonSkinDefaults.buttonText,
        buttonSkin = DlsButtonSkinDefaults.buttonSkin,
        modifier = Modifier.clearAndSetSemantics { },
        onClick = onClick
    )
}
