/*
 * Draws a placeholder card while a song item loads. It is a rounded box filled with the same dark
 * support colour used for its clipped border. Inside, it holds an image-less, empty
 * ItemContentCard in MySongResponsiveContainer, laid out as a real item would be. Selection state
 * and content padding go straight to the card, so the placeholder follows a selected or padded
 * layout.
 */
package mysong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import translation.compose.semantics

@Composable
fun MySongLoadingItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = getContentPadding(),
    isSelected: Boolean = false,
) {
    Box(
        modifier =
            modifier
                .clipWithBorder(
                    RoundedCornerShape(getCornerRadius()),
                    DlsColor.instance.getSupportDark600(),
                    false,
                ).background(DlsColor.instance.getSupportDark600())
                .semantics(mergeDescendants = true) {
                    // Descendants are merged into this node, and it carries the loading tag, so
                    // tests find a single tagged node.
                    testTag = tag(MySongItemTag.LOADING)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The empty clearAndSetSemantics block removes the inner card's semantics, leaving only
        // the outer tagged node exposed.
        MySongResponsiveContainer(modifier = Modifier.clearAndSetSemantics {}) {
            ItemContentCard(
                imageUrl = null,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(ComponentSizeTokens.instance.getComponentSize4()),
                isSelected = isSelected,
                contentPadding = contentPadding,
            ) {}
        }
    }
}
