/*
 * Draws a square, tappable card for an outgoing match request. The profile picture fills the card,
 * and the name and age sit over its bottom-left corner. The picture is shown locked while the item
 * is not unlocked, and it is never blurred. The inner content's semantics are cleared, so screen
 * readers get neither the picture nor the text from it.
 */
package matchrequest.outgoing.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.CardShapeTokens
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ImageShapeTokens
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestItem
import widgets.DlsCard
import widgets.SquareProfileUnlockImage

@Composable
internal fun MatchRequestCard(item: OutgoingMatchRequestItem, onClick: () -> Unit, modifier: Modifier = Modifier) {

    // Applying aspectRatio(1f) after fillMaxWidth makes the card's height equal to the width it is
    // given, which keeps it square in any grid cell.
    DlsCard(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().aspectRatio(1f),
        shape = CardShapeTokens.instance.shape,
        elevation = 0.dp,
    ) {

        // the card's content is hidden from accessibility services
        Box(modifier = Modifier.clearAndSetSemantics {  }) {

            // The image is placed first in the Box, so the Row that follows is drawn on top of it.
            SquareProfileUnlockImage(
                url = item.pictureUrl,
                errorResourceId = item.fallbackDrawableRes,
                isLocked = !item.isUnlocked,
                modifier = Modifier
                    .fillMaxSize(),
                isBlurred = false,
            )

            // The name gets weight(1f, false), so on a narrow card it shrinks and ends in an
            // ellipsis but never stretches, which leaves the age shown in full right after it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        vertical = 12.dp,
                        horizontal = ComponentSizeTokens.instance.componentSize16,
                    ),
                horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.itemSpacing),
            ) {
                // name
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f, false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = DlsFont.F100.Highlight(color = DlsColor.instance.support100))

                // age
                Text(
                    text = item.age.toString(),
                    style = DlsFont.F100.Default(color = DlsColor.instance.support80))
            }
        }
    }
}
