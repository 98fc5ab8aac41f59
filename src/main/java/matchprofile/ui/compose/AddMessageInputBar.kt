/*
 * Renders a clickable card that prompts the user to add a message, styled by the monetization
 * teaser type. The teaser type is mapped once to a brush and once to a label string. The brush is
 * reused for both the card border and the label's pill background, so the two always match. The
 * hint text fills the remaining row width, and the pill is added at the end only for teaser types
 * other than NO_TEASER. A click anywhere on the card goes to onClick.
 */
package matchprofile.ui.compose

import androidx.compose.material3.Text
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsElevation
import app.ui.theme.DlsFont
import app.resourceids.TextIds
import app.ui.theme.DlsCardBorder
import app.ui.theme.DlsShapeTokens
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import gradients.DlsGradientBrushes
import resources.resolveString
import widgets.DlsCard

/**
 * Shared top, end and bottom inset of the row; the start inset comes from the 16 size token
 * instead.
 */
private val inputBarPadding: Dp = 13.dp

@Composable
internal fun AddMessageInputBar(
    teaserType: MonetizationTeaserType,
    onClick: () -> Unit
) {
    // A Brush rather than a Color lets the gradients and the plain white case share one type; for
    // NO_TEASER the border is therefore solid white.
    val teaserBackgroundColor = when (teaserType) {
        MonetizationTeaserType.UNLOCK_TEASER -> DlsGradientBrushes.gradient700Angle90()
        MonetizationTeaserType.PREMIUM_TEASER -> DlsGradientBrushes.gradientPremium100Angle90()
        MonetizationTeaserType.NO_TEASER -> SolidColor(Color.White)
    }
    // Holds the pill's label text despite its name; NO_TEASER maps to an empty string, which is
    // never displayed because the pill is skipped below.
    val teaserForegroundColor = when (teaserType) {
        MonetizationTeaserType.UNLOCK_TEASER -> resolveString(TextIds.unlockTeaserLabel)
        MonetizationTeaserType.PREMIUM_TEASER -> resolveString(TextIds.premiumTeaserLabel)
        MonetizationTeaserType.NO_TEASER -> ""
    }

    DlsCard(
        onClick = onClick,
        shape = DlsShapeTokens.cardShape,
        border = BorderStroke(DlsCardBorder.width, teaserBackgroundColor),
        elevation = DlsElevation.getCardElevation()
    ) {
        // Positional padding order is start, top, end, bottom.
        Row(
            modifier = Modifier
                .padding(
                    ComponentSizeTokens.getComponentSize16(),
                    inputBarPadding,
                    inputBarPadding,
                    inputBarPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize4()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the hint all width left after the pill, and maxLines = 1 keeps the
            // card a single line tall even for long translations.
            Text(
                text = resolveString(TextIds.addMessageHint),
                modifier = Modifier
                    .weight(1f),
                maxLines = 1,
                style = DlsFont.f100Default(color = DlsColor.supportDark400)
            )

            // Same condition as the NO_TEASER branches above; without it an empty white pill would
            // be drawn after the hint.
            if (teaserType != MonetizationTeaserType.NO_TEASER) {
                Text(
                    text = teaserForegroundColor,
                    modifier = Modifier
                        .background(
                            brush = teaserBackgroundColor,
                            shape = CircleShape
                        )
                        .padding(
                            horizontal = ComponentSizeTokens.getComponentSize12(),
                            vertical = ComponentSizeTokens.getComponentSize4()
                        ),
                    style = DlsFont.f050Highlight(color = DlsColor.supportLight100)
                )
            }
        }
    }
}
