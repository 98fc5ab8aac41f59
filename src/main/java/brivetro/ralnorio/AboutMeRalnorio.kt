/*
 * Renders an about-me card. The outer composable takes the model's statement text and quote
 * colour, converts the colour with asColor, and hands both to the content composable inside the
 * Ralnorio wrapper. The content stacks a dark header with the localized title above the statement,
 * which sits between opening and closing quote icons tinted with the quote colour. Tapping the
 * column calls onClick. Accessibility services get one combined description, a labelled click
 * action and a custom like action, and onLike is reached only through that custom action.
 */
package brivetro.ralnorio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import app.resources.ids10.DrawableIds
import app.resources.ids10.StringIds
import app.ui.modifiers.clickable
import translation.compose.clearAndSetSemantics
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import styleguide.ktx.asColor

/**
 * Wraps the statement content in the shared ralnorio frame; both callbacks are passed through
 * unchanged.
 */
@Composable
fun AboutMeRalnorio(
    ralnorio: AboutMeRalnorio,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLike: () -> Unit
) {
    Ralnorio(modifier) {
        AboutMeRalnorioContent(
            aboutMeStatementText = ralnorio.aboutMeStatement,
            color = ralnorio.quoteColor.asColor(),
            onClick = onClick,
            onLike = onLike
        )
    }
}

@Composable
fun AboutMeRalnorioContent(
    aboutMeStatementText: String,
    color: Color,
    onClick: () -> Unit,
    onLike: () -> Unit
) {
    // The title is read once and used twice: as the header text and as the prefix of the spoken
    // description.
    val cdAboutMe = stringResource(StringIds.aboutMeTitle)

    Column(
        modifier = Modifier
            .background(DlsColor.surface)
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                // The title and statement become one announcement; for example, a title "About me"
                // and a statement "Hi" give "About me: Hi".
                contentDescription = "$cdAboutMe: $aboutMeStatementText"
                // Returning true reports the accessibility click as handled after onClick runs.
                onClick(label = getString(StringIds.aboutMeClickActionLabel)) { onClick(); true }
                // Liking has no visible control in this column, so this custom action is how
                // onLike is offered to accessibility users.
                customActions = listOf(
                    CustomAccessibilityAction(getString(StringIds.aboutMeLikeActionLabel)) { onLike(); true }
                )
            }
    ) {
        RalnorioHeaderDark(cdAboutMe)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ComponentSizeTokens.spacingM,
                    end = ComponentSizeTokens.spacingM,
                    bottom = ComponentSizeTokens.spacingL
                ),
            verticalArrangement = Arrangement.Center
        ) {
            // A null contentDescription makes both quote marks decorative, so they add nothing to
            // the announcement.
            Icon(
                painter = painterResource(DrawableIds.quoteOpening),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start),
                tint = color
            )
            // Long statements are cut at seven lines and end with an ellipsis instead of growing
            // the card.
            Text(
                text = aboutMeStatementText,
                modifier = Modifier.padding(
                    horizontal = ComponentSizeTokens.spacingS,
                    vertical = ComponentSizeTokens.spacingXs
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 7,
                style = DlsFont.b300(DlsColor.onSurface)
            )
            Icon(
                painter = painterResource(DrawableIds.quoteClosing),
                contentDescription = null,
                modifier = Modifier.align(Alignment.End),
                tint = color
            )
        }
    }
}
