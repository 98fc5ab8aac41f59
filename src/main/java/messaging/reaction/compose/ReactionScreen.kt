package messaging.reaction.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsTypography
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.messaging.reaction.view.model.ReactionUiEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiState
import mysong.ui.MySongItem
import solrilor.SimilarityChip
import ui.closebutton.CloseButton
import ui.textviews.BlurrableImage

/**
 * One padding for the sheet's outer edge, for the gap between the header and the preview, and for
 * the inside of every content card, so changing it moves all three together.
 */
private val ScreenPadding = 16.dp
private val ContentSpacing = 8.dp
private val ContentShape = RoundedCornerShape(16.dp)

/**
 * The reaction sheet: the headline with the close button, the comment field (at its fixed offset
 * from the top) and below it the profile element the comment reacts to. The hidden state shows no
 * element.
 */
@Composable
internal fun ReactionScreen(
    uiState: ReactionUiState,
    handleUiEvent: (event: ReactionUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy only adds space between children that emit something, so with Hidden content the
    // header is the only child and no trailing gap appears.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(ScreenPadding),
    ) {
        // A Box places both children from its top-left corner, so the comment field overlaps the
        // headline row unless it offsets itself; the Column above never separates them.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives the headline all width the close button leaves, so a long
                // headline wraps instead of pushing the button off the row.
                Text(
                    text = uiState.headlineText,
                    style = DlsTypography.titleMediumEmphasis(DlsColor.neutralColor100),
                    modifier = Modifier.weight(1f),
                )
                CloseButton.display { handleUiEvent(ReactionUiEvent.RequestClose) }
            }
            CommentTextField(
                uiState = uiState,
                handleUiEvent = handleUiEvent,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        ReactionContentPreview(
            content = uiState.reactionContent,
            handleUiEvent = handleUiEvent,
        )
    }
}

/**
 * Renders the element the comment reacts to, one layout per kind of content; only MySong sends an
 * event back.
 */
@Composable
private fun ReactionContentPreview(
    content: ReactionContent,
    handleUiEvent: (event: ReactionUiEvent) -> Unit,
) {
    // Hidden draws nothing. The text kinds share one card, and AboutMe has no title line. A
    // picture is cropped to a square with the blur off.
    when (content) {
        is ReactionContent.Hidden -> Unit
        is ReactionContent.Text -> TextContent(title = content.topic, text = content.text)
        is ReactionContent.SingleQuestion -> TextContent(title = content.question, text = content.answer)
        is ReactionContent.AboutMe -> TextContent(title = null, text = content.aboutMe)
        is ReactionContent.Insight -> TextContent(title = content.insight.title, text = content.insight.claim)
        is ReactionContent.CydaLor -> TextContent(title = content.item.label, text = content.item.text)
        is ReactionContent.Picture -> BlurrableImage(
            url = content.imageUrl,
            blurRadius = 0.dp,
            blurEnabled = false,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(ContentShape),
            imageOptions = ContentScale.Crop,
        )
        is ReactionContent.MySong -> MySongItem(
            song = content.song,
            onOpenSongClick = { handleUiEvent(ReactionUiEvent.OpenSong(content.song.id)) },
        )
        is ReactionContent.Lifestyle -> SimilarityChip(chip = content.similarity)
        is ReactionContent.Similarities -> Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(ContentSpacing),
        ) {
            // The row scrolls sideways, so any number of chips stays on one line; an empty list
            // leaves an empty row of zero width.
            content.similarities.forEach { chip -> SimilarityChip(chip = chip) }
        }
        is ReactionContent.ZalreRen -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ContentShape)
                .background(Brush.horizontalGradient(listOf(content.gradientStartColor, content.gradientEndColor)))
                .padding(ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        ) {
            // Both lines use the light text colour because they sit on the gradient instead of the
            // light card background.
            Text(text = content.chipName, style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor0))
            Text(text = content.chipLabel, style = DlsTypography.titleMediumEmphasis(DlsColor.neutralColor0))
        }
    }
}

/**
 * A text card on the light background; with a null title only the main text is drawn, and the
 * spacing is then not applied.
 */
@Composable
private fun TextContent(title: String?, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(ContentShape)
            .background(DlsColor.neutralColor0)
            .padding(ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
    ) {
        title?.let { Text(text = it, style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor100)) }
        Text(text = text, style = DlsTypography.titleMediumEmphasis(DlsColor.neutralColor100))
    }
}
