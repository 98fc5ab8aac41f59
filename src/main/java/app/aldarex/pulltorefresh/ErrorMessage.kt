package app.aldarex.pulltorefresh

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Error banner above a partner list; it shows the message while isErrorVisible is set and
 * collapses otherwise, so loaded content below it stays in place.
 */
@Composable
fun ErrorMessage(
    isErrorVisible: Boolean,
    @StringRes errorMessage: Int,
    modifier: Modifier = Modifier,
) {
    // Once hidden, the text leaves the layout, so the banner takes no height; the caller's
    // modifier goes on the animated container.
    AnimatedVisibility(visible = isErrorVisible, modifier = modifier) {
        // Background comes before padding, so the error colour also fills the padded area across
        // the full width.
        Text(
            text = stringResource(errorMessage),
            style = DlsFont.f100Default(DlsColor.alertError100, TextAlign.Center),
            modifier = Modifier
                .fillMaxWidth()
                .background(DlsColor.alertError200)
                .padding(ComponentSizeTokens.componentSize12),
        )
    }
}
