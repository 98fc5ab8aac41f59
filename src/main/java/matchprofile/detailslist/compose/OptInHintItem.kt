/*
 * Draws a row styled as a card, with a fixed-size tinted hint icon beside the opt-in hint text.
 * The row is clipped to the card shape, filled with the card background and padded.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designres.DesignIcons
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import designsystem.TextStyles
import androidx.compose.ui.draw.clip
import graphics.VectorImage
import profileres.ProfileStrings
import resources.textResource
import widgets.Icon
import widgets.Label

/**
 * This value sets the icon's width and height. The gap between icon and text comes from
 * Spacing.iconTextGap.
 */
private val optInHintSpacing = 20.dp

@Composable
fun OptInHintItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clip(AppShapes.card)
            .background(AppColors.cardBackground)
            .padding(Spacing.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(Spacing.iconTextGap)
    ) {
        Icon(
            painter = VectorImage.fromResource(DesignIcons.optInHintIcon),
            contentDescription = null,
            modifier = Modifier
                .size(optInHintSpacing),
            tint = AppColors.iconTint
        )

        Label(
            text = textResource(ProfileStrings.optInHint),
            textStyle = TextStyles.body()
        )
    }
}
