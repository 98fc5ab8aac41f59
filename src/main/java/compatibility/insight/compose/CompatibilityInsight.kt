/*
 * Draws a full-width card that stacks, from top to bottom, an icon slot, an optional illustration,
 * a title, a claim line and a trailing content slot. Callers set the illustration size through
 * iconSize and the inner spacing through padding. Passing onClick hands the whole card to
 * optionalClickable. The icon and content slots are empty by default.
 */
package compatibility.insight.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.modifier.cardStyle
import app.ui.modifier.optionalClickable
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShapes
import compatibility.illustration.illustrationResourceId
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXs

@Composable
internal fun CompatibilityInsight(
    title: String,
    claim: String,
    illustrationId: InsightIllustrationId?,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(ComponentSizeTokens.instance.componentSize32),
    onClick: (() -> Unit)? = null,
    icon: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Modifier order matters here: clip comes before background, so the fill follows the card
    // shape. optionalClickable comes before padding, so whatever it adds also covers the padded
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .cardStyle()
            .clip(DlsShapes.instance.card)
            .background(color = DlsColor.instance.main100Light)
            .optionalClickable(onClick)
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon slot is drawn before the illustration, so a caller can show both.
        icon()
        // A null illustrationId skips both the image and its medium spacer, so the title sits
        // right under the icon slot. The null contentDescription marks the image as decorative.
        illustrationId?.let { id ->
            Image(
                painter = painterResource(illustrationResourceId(id)),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterHorizontally)
            )
            // This spacer is inside the let block, so it only appears when an illustration is
            // drawn.
            columnSpacerM()
        }
        Text(
            text = title,
            style = DlsFont.b100(color = DlsColor.instance.main100)
        )
        // A small gap always separates the title from the claim.
        columnSpacerXs()
        Text(
            text = claim,
            style = DlsFont.f075Default(color = DlsColor.instance.main100Dark)
        )
        // Content follows the claim with no spacer, so callers must add their own top spacing.
        content()
    }
}
