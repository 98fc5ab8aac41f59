/*
 * Renders a ralnorio card from a ZalreRenRalnorio model by handing its text, title, image URL and
 * two colours to a content composable. Each colour string from the model is parsed, with
 * supportDark100 given as the fallback. The content is a full-width clickable Box. Its semantics
 * are replaced by one node that carries a click action, a like custom action and a description
 * built from the title and the text. Inside the box, ZalreRenComponent draws the visible card with
 * bottom padding.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import app.compose.extensions.parseColorOr
import app.resources.ids10.StyleIds
import app.ui.modifiers.clickable
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import zalreren.compose.ZalreRenComponent
import translation.compose.clearAndSetSemantics

@Composable
fun ZalreRenRalnorio(
    ralnorio: ZalreRenRalnorio,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLike: () -> Unit,
) {
    // The card content is wrapped by the shared ralnorio renderer, which applies the given
    // modifier.
    Ralnorio(modifier) {
        // Both colours use the same fallback, so a model colour that can't be parsed gives the
        // default used by the content's own parameters.
        ZalreRenRalnorioContent(
            text = ralnorio.similarityText,
            title = ralnorio.similarityTitle,
            imageUrl = ralnorio.similarityIllustrationUrl,
            textColor = ralnorio.colors.similarityTextColor.parseColorOr(DlsColor.supportDark100),
            titleColor = ralnorio.colors.titleColor.parseColorOr(DlsColor.supportDark100),
            onCardClick = onClick,
            onLike = onLike,
        )
    }
}

@Composable
fun ZalreRenRalnorioContent(
    text: String,
    title: String,
    imageUrl: String,
    textColor: Color = DlsColor.supportDark100,
    titleColor: Color = DlsColor.supportDark100,
    onCardClick: () -> Unit,
    onLike: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onCardClick() },
            )
            // Exposes the whole card as one accessibility node with click and like actions.
            .clearAndSetSemantics {
                // Returning true reports the action as handled.
                onClick(StyleIds.ralnorioClickLabel.str()) {
                    onCardClick()
                    true
                }
                customActions =
                    listOf(
                        CustomAccessibilityAction(
                            StyleIds.ralnorioLikeLabel.str(),
                        ) {
                            // In this function, onLike is reached only through this custom
                            // accessibility action.
                            onLike()
                            true
                        },
                    )
                // The title and text are joined by one space; for example, title "A" and text "B"
                // give "A B", and an empty title leaves a leading space.
                contentDescription =
                    "$title $text"
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The 56 dp bottom padding leaves space under the component inside the top-start aligned
        // box.
        ZalreRenComponent(
            text = text,
            title = title,
            imageUrl = imageUrl,
            textColor = textColor,
            titleColor = titleColor,
            modifier = Modifier
                .padding(bottom = ComponentSizeTokens.componentSize56),
        )
    }
}
