/*
 * Adapts the shared CompatibilityInsight composable for a chat message: it passes title, claim and
 * illustration id through unchanged, fixes the icon at 60dp, caps the width at 245dp and pads
 * 32-token on start, top and end but only 8-token at the bottom.
 */
package messaging.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import compatibility.insight.compose.CompatibilityInsight
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId

@Composable
fun CompatibilityInsightMessageContent(
    title: String,
    claim: String,
    id: InsightIllustrationId?,
    modifier: Modifier = Modifier
) {
    CompatibilityInsight(
        title = title,
        claim = claim,
        illustrationId = id,
        iconSize = imageSize,
        modifier = modifier.widthIn(max = Width),
        padding = PaddingValues(
            start = componentSizeTokens.getComponentSize32(),
            top = componentSizeTokens.getComponentSize32(),
            end = componentSizeTokens.getComponentSize32(),
            bottom = componentSizeTokens.getComponentSize8()
        )
    )
}

private val Width = 245.dp
private val imageSize = 60.dp
private val componentSizeTokens = ComponentSizeTokens
