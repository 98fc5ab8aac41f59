/*
 * Shows the error state for a failed analysis load: a centered message with a retry button below
 * it, stacked in a column whose vertical arrangement the caller chooses. Tapping the button only
 * calls onReloadClick, so any reload logic and loading state stay with the caller.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import personality.resources.AndroidStrings
import resources.stringResource
import ui.buttons.TextButton
import ui.buttons.tokens.ButtonColorTokens

@Composable
fun AnalysisResultError(
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier = Modifier,
    onReloadClick: () -> Unit
) {
    Column(
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(vertical = ComponentSizeTokens.contentSpacing)
    ) {
        // Full width plus centered text keeps the message centered in the column even when it
        // wraps onto several lines.
        Text(
            text = stringResource(AndroidStrings.strings_feature_soldafen_error_loading_analysis),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ComponentSizeTokens.textHorizontalPadding),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Highlight()
        )
        TextButton(
            stringResource(AndroidStrings.strings_feature_soldafen_error_retry),
            ButtonColorTokens.textStyle,
            ButtonColorTokens.colors,
            onClick = onReloadClick
        )
    }
}
