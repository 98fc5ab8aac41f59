/*
 * Holds composable lambdas that the object creates once, so callers reuse the same instances. One
 * draws the overall-fit image. The other previews overallFitItem with a sample item whose score is
 * 100, 60, 30, 70, and drops every UI event.
 */
package personality.traitgraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources11.DrawableIds
import de.bravivan.soldafen.core.view.model.OverallFitItem
import de.bravivan.soldafen.domain.model.MatchingScore
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent

internal object OverallFitItemSingletons {
    /**
     * The content description is null, so accessibility services treat the image as decorative and
     * skip it.
     */
    val overallFitIcon: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(DrawableIds.overallFit),
            contentDescription = null,
        )
    }

    // Preview content with a fixed sample score
    val overallFitItemPreview: @Composable () -> Unit = {
        val item =
            OverallFitItem("", "", "100", false, MatchingScore(100, 60, 30, 70))
        overallFitItem(item = item, handleUiEvent = OverallFitItemSingletons::ignoreEvent, modifier = Modifier.fillMaxWidth())
    }

    /**
     * Has an empty body and serves as the preview's handleUiEvent, so any event the previewed item
     * raises is dropped.
     */
    fun ignoreEvent(event: MatchingResultUiEvent) {
    }
}
