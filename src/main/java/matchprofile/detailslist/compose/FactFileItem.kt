/*
 * Renders profile detail rows, each a large leading icon beside an uppercased headline and a body
 * slot. FactFileItem and EntertainmentItem both delegate the shared layout to the private InfoItem
 * and pass their body content in as a composable lambda. FactFileItem picks its body by item
 * subtype. A location item shows either the distance text or a clickable premium teaser, and the
 * teaser forwards OnFactFilePremiumTeaserClicked through handleUiEvent. Nothing is remembered
 * between recompositions, so every shown value comes from the item passed in.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.ui.modifiers.clickable
import app.ui.modifiers.infoItemContainer
import app.ui.theme.ComponentSize
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import designsystem.R
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import gradients.DlsGradientBrushes
import translation.compose.semantics
import spacers.ColumnSpacerXxs

/**
 * Size of the small premium hint icon inside the teaser pill, not of the row's leading icon.
 */
private val iconSize = 13.dp
/**
 * Padding inside the teaser pill; it comes after clip, background and clickable in the modifier
 * chain, so the gradient and tap area cover the padded space too.
 */
private val contentPadding = PaddingValues(start = ComponentSize.componentSize4, top = 2.dp, end = 6.dp, bottom = 2.dp)
/**
 * Negative offset nudges the teaser text 1 dp upward relative to the icon beside it.
 */
private val premiumHintTopOffset = (-1).dp
private val rowSpacing = 2.dp
/**
 * Size of the leading icon that InfoItem draws for every row.
 */
private val boxSize = 48.dp


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FactFileItem(item: MatchProfileElement.FactFileItem, modifier: Modifier = Modifier, handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    InfoItem(
        modifier = modifier,
        iconRes = item.iconRes,
        headline = item.headlineText
    ){
        when(item) {
            is MatchProfileElement.FactFileItem.BaseFactFileItem -> InfoItemBody(text = item.bodyText)
            is MatchProfileElement.FactFileItem.LocationFactFileItem -> {
                // FlowRow wraps its children onto a new line when the row width runs out, with the
                // same spacing used horizontally and between wrapped lines.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(ComponentSize.componentSize4),
                    verticalArrangement = Arrangement.spacedBy(ComponentSize.componentSize4, Alignment.CenterVertically),
                ) {
                    // When showDistance is false the teaser takes the distance's place; the region
                    // text below is shown in both cases.
                    if (item.showDistance) {
                        Text(item.distanceText, style = DlsFont.f100Default())
                    } else {
                        // Clickable premium teaser shown instead of the distance
                        Row(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(DlsGradientBrushes.premiumBrush())
                                .clickable(onClick = { handleUiEvent(MatchProfileUiEvent.OnFactFilePremiumTeaserClicked) })
                                .padding(contentPadding)
                                .align(Alignment.CenterVertically)
                                .semantics {
                                    // The icon below has a null description, so this text is the
                                    // only description given for the teaser.
                                    contentDescription = item.premiumHintAccessibilityText
                                },
                            horizontalArrangement = Arrangement.spacedBy(rowSpacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_premium_hint),
                                contentDescription = null,
                                modifier = Modifier.size(iconSize),
                                tint = DlsColor.premiumAccent
                            )
                            Text(
                                modifier = Modifier
                                    .offset(y = premiumHintTopOffset), text = item.premiumHintText, style = DlsFont.f050Highlight(DlsColor.premiumAccent)
                            )
                        }
                    }
                    // Placed after the distance or teaser in the same flow, so it wraps onto the
                    // next line on narrow widths.
                    Text(item.regionAndDetailsText, style = DlsFont.f100Default())
                }
            }
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun InfoItem(iconRes: Int, headline: String, modifier: Modifier, body: @Composable () -> Unit) {
    // The caller's modifier is applied first, then fillMaxWidth and infoItemContainer are chained
    // after it.
    Row(modifier = modifier.fillMaxWidth().infoItemContainer(), horizontalArrangement = Arrangement.spacedBy(ComponentSize.componentSize2), verticalAlignment = Alignment.CenterVertically){
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(boxSize)
        )
        Column {
            // Uppercased at render time with the locale-independent uppercase(), so a headline of
            // "Location" is drawn as "LOCATION".
            Text(headline.uppercase(), style = DlsFont.f050Highlight(DlsColor.textHeadline))
            ColumnSpacerXxs()
            // Body content supplied by the caller is placed below the headline and spacer, inside
            // the same column.
            body()
        }
    }
}

/**
 * Unlike FactFileItem, this takes no event handler and its body is always plain text.
 */
@Composable
fun EntertainmentItem(item: MatchProfileElement.EntertainmentInfoItem, modifier: Modifier = Modifier) {
    InfoItem(
        modifier = modifier,
        iconRes = item.iconRes,
        headline = item.headlineText
    ){
        InfoItemBody(text = item.bodyText)
    }
}

/**
 * Single body text style shared by both item kinds, so changing it here affects each row's body.
 */
@Composable
private fun InfoItemBody(text: String) {
    Text(text = text, style = DlsFont.f100Default())
}
