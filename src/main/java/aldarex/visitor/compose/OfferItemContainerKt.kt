/*
 * Provides the shared card that the teaser items in this package fill with their own content. It
 * clips to a rounded shape, paints the premium gradient, fixes a 2:3 width-to-height ratio, makes
 * the whole card clickable and stacks its children in a centered column.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import gradients.DlsGradientBrushes
import modifiers.customClickable

/**
 * Modifier order matters: clip comes before background so the gradient follows the rounded
 * corners, and clickable comes before padding so the padded edge also reacts to taps.
 */
@Composable
fun OfferItemContainer(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // With aspectRatio 2f / 3f, a card 120dp wide becomes 180dp tall; size limits in the caller's
    // modifier apply first.
    Column(
        modifier
            .clip(AppShapes.roundedMedium)
            .background(brush = DlsGradientBrushes.gradientPremium100Angle45())
            .aspectRatio(2f / 3f)
            .customClickable(onClick = onClick)
            .padding(horizontal = ComponentSizeTokens.componentSize12, vertical = ComponentSizeTokens.componentSize16),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children are separated by componentSize16 and centered vertically as a group inside the
        // card.
        content()
    }
}
