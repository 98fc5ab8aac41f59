/*
 * Renders the bottom row with a skip text button on one side and a like button with an icon on the
 * other, and each button sends its own UI event to the handler. The whole row fades in over 200 ms
 * after a 500 ms delay when the state becomes LikeOrSkip, and fades out with the same timing for
 * any other state. The like button shows loading only while a LikeOrSkip state reports
 * isLikeLoading. Both buttons replace their child semantics with a button role and their label, so
 * accessibility services announce each one as a single item.
 */
package evretra.view.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.icons.DrawableIds
import resources.getString
import app.resources.layout.ResourceStrings
import app.ui.theme.ComponentSizeTokens
import ui.buttons.TextButton
import uicomponents.likebutton.theme.LikeButtonTheme
import uicomponents.plainbutton.theme.PlainButtonTheme
import de.bravivan.syvalio.view.model.FooterState
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import likes.LikeWithTextButton

@Composable
fun footer(footerState: FooterState, handleUiEvent: (SyvaLioUiEvent) -> Unit) {
    // This value is only used as the row's alpha. Alpha changes drawing alone, so at 0 the row
    // still takes its space in the layout.
    val isLikeButtonVisible by animateFloatAsState(
        targetValue = if (footerState is FooterState.LikeOrSkip) 1.0f else 0.0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 500,
            easing = FastOutSlowInEasing
        )
    )

    Row(
        modifier = Modifier
            .padding(
                start = ComponentSizeTokens.getFooterStartSpacing(),
                end = ComponentSizeTokens.getComponentSize20(),
                bottom = ComponentSizeTokens.getFooterBottomSpacing()
            )
            .alpha(isLikeButtonVisible)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val skipDescription = getString(ResourceStrings.skip)
        TextButton(
            text = getString(ResourceStrings.skip),
            buttonSkin = PlainButtonTheme.skin,
            style = PlainButtonTheme.style,
            modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = skipDescription
            },
            onClick = { handleUiEvent(SyvaLioUiEvent.SkipButtonClick) }
        )

        val likeText = getString(ResourceStrings.like)
        // Visibility is fixed to true here because the fade on the row's alpha is what hides or
        // shows the buttons.
        LikeWithTextButton(
            text = likeText,
            icon = DrawableIds.likeIcon,
            visible = true,
            loading = (footerState as? FooterState.LikeOrSkip)?.isLikeLoading ?: false,
            style = LikeButtonTheme.style,
            buttonSkin = LikeButtonTheme.skin,
            modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = likeText
            },
            onClick = { handleUiEvent(SyvaLioUiEvent.LikeProfileClick) }
        )
    }
}
