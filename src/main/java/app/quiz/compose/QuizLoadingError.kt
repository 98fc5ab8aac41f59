/*
 * Shows a centered, scrollable error view with a title, a secondary message and a retry button
 * that calls onTryAgainClick. All texts come from localized string resources, and colors, fonts
 * and sizes come from the design tokens.
 */
package app.quiz.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources.ids.StringResources
import resources.localizedString
import app.ui.components.buttons.PrimaryButton
import spacers.ButtonSpacer
import spacers.TextSpacer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import buttontheme.PrimaryButtonTheme

/**
 * The caller's modifier comes first in the chain, and the full width, horizontal padding and
 * scrolling added here follow it.
 */
@Composable
fun LoadingError(
    modifier: Modifier = Modifier,
    onTryAgainClick: () -> Unit,
) {
    // verticalScroll keeps long localized texts reachable on small screens instead of clipping
    // them.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ComponentSizeTokens.componentSize32)
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The title uses the title style in primary text color, and the message below uses the
        // body style in secondary color.
        Text(
            text = localizedString(StringResources.loadingErrorTitle),
            style =
                DlsFont.titleStyle(
                    color = DlsColor.primaryText,
                    textAlign = TextAlign.Center,
                ),
        )
        // Spaces the title from the message; ButtonSpacer then separates the texts from the
        // button.
        TextSpacer()
        Text(
            text = localizedString(StringResources.loadingErrorMessage),
            style =
                DlsFont.bodyStyle(
                    color = DlsColor.secondaryText,
                    textAlign = TextAlign.Center,
                ),
        )
        ButtonSpacer()

        // onTryAgainClick is passed straight through, so each tap sends whatever event the caller
        // bound, for example a quiz or result reload.
        PrimaryButton(
            text = localizedString(StringResources.loadingErrorRetry),
            colors = PrimaryButtonTheme.colors,
            disabledColors = PrimaryButtonTheme.disabledColors,
            onClick = onTryAgainClick,
        )
    }
}
