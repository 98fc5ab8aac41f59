/*
 * Renders one profile question as a bordered card with an optional title, the answer text
 * collapsible behind read-more and read-less labels, and a like button unless hidden. The card
 * merges its children into one accessibility node. While the question is still likeable, that node
 * also carries a like action, so screen-reader users reach onLikeClick without focusing the
 * button. Expansion changes and the moment the text proves expandable go back to the caller
 * through onToggleClick and onIsExpandable.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.htmltext.ExpandableText
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.shadowExtraLarge
import app.resourceids.TextIds
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import resources.stringResource
import translation.compose.semantics
import translation.ids.TranslationIds
import widgets.DlsCard

@Composable
internal fun CoreProfileQuestionItem(
    title: String?,
    content: String,
    likeButtonState: LikeButtonState,
    modifier: Modifier = Modifier,
    position: Int = 1,
    isVisible: Boolean = true,
    onLikeClick: () -> Unit,
    onToggleClick: (Boolean) -> Unit,
    onIsExpandable: () -> Unit,
    isMultiLine: Boolean = false,
    hasShadow: Boolean = true,
    hideLikeButton: Boolean = false,
    likeButtonContent: @Composable (@Composable () -> Unit) -> Unit = { it() },
) {
    // The shadow is added to the caller's modifier before width and semantics are chained on, so
    // with hasShadow false the caller's modifier is used unchanged.
    val shadowModifier = if (hasShadow) modifier.shadowExtraLarge(shape = AppShapes.cardShape) else modifier
    val alphabetMinChars = 6

    DlsCard(
        modifier = shadowModifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                if (likeButtonState is LikeButtonState.Likeable) {
                    // The action returns true to report the click as handled. It is added only in
                    // the Likeable state, so a Liked or any other state offers no like action on
                    // the card.
                    onClick(label = getString(TranslationIds.like)) {
                        onLikeClick()
                        true
                    }
                }
            },
        shape = AppShapes.cardShape,
        elevation = 0.dp,
        border = BorderStroke(
            width = (.5f).dp,
            color = DlsColor.supportDark040,
        )
    ) {
        Column(
            modifier = Modifier.padding(ComponentSizeTokens.componentSize32),
            horizontalAlignment = Alignment.Start
        ) {

            title?.let {
                // The title shows at most two lines and ends in an ellipsis. With isMultiLine it
                // keeps two lines of height, so a one-line title still takes the space of two.
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize24),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = if (isMultiLine) {
                        2
                    } else {
                        1
                    },
                    style = DlsFont.f075Default(color = DlsColor.supportDark300)
                )
            }

            // When collapsed, the answer is cut to alphabetMinChars, which is six lines. Whether
            // the more and less labels can toggle it is taken from isVisible.
            ExpandableText(
                text = content,
                maxLines = alphabetMinChars,
                minLines = position,
                moreText = stringResource(TextIds.readMore),
                lessText = stringResource(TextIds.readLess),
                toggleable = isVisible,
                style = DlsFont.d200Default(),
                labelStyle = DlsFont.f100Highlight(color = DlsColor.supportDark300),
                onToggled = onToggleClick,
                onIsExpandable = onIsExpandable
            )

            // This flag removes only the visible button; the card-level like action above still
            // depends on likeButtonState alone.
            if (!hideLikeButton) {
                // likeButtonContent wraps the button's inner content, and the default lambda just
                // draws that content unchanged.
                ProfileQuestionLikeButton(
                    likeButtonState = likeButtonState,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // The button stays out of the card's merged node so that its own
                        // description is announced. Only the Liked state sets one, using the
                        // translated liked text.
                        if (likeButtonState is LikeButtonState.Liked) {
                            contentDescription = getString(TranslationIds.liked)
                        }
                    },
                    content = likeButtonContent,
                    onClick = onLikeClick
                )
            }
        }
    }
}
