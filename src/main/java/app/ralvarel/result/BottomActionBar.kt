/*
 * Draws a fading bottom bar on the theme background in three forms: one holding the live result
 * button, one with no content that still takes up the bar's space, and one holding a disabled,
 * shimmering placeholder button.
 */
package app.ralvarel.result

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.ContentAnimator
import app.ui.theme.DlsTheme
import app.util.CommonUtils
import compose.modifier.graphicsLayerWith
import ralvarel.compose.component.FadingBottomBar

@Composable
fun BottomActionBar(
    modifier: Modifier = Modifier,
    contentAnimator: ContentAnimator? = null,
    onClick: () -> Unit,
) {
    FadingBottomBar(
        color = DlsTheme.colors.background,
        modifier = modifier,
    ) {
        // The button is inset by the navigation bar. When contentAnimator is given, its getAlpha
        // and getTranslation values set the button layer's alpha and translationY.
        ResultButton(
            modifier = Modifier.navigationBarsPadding()
                .graphicsLayerWith(contentAnimator) {
                    alpha = it.getAlpha()
                    translationY = it.getTranslation()
                },
            onClick = onClick,
        )
    }
}

@Composable
fun BottomActionBarInvisiblePlaceholder(modifier: Modifier = Modifier) {
    FadingBottomBar(
        color = DlsTheme.colors.background,
        modifier = modifier,
        content = { CommonUtils.doNothing() }
    )
}

@Composable
fun BottomActionBarPlaceholder(modifier: Modifier = Modifier) {
    FadingBottomBar(
        color = DlsTheme.colors.background,
        modifier = modifier,
        content = {
            ResultButtonPlaceholder(
                modifier = Modifier.navigationBarsPadding()
            )
        }
    )
}
