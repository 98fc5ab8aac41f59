/*
 * Shows a full-width error state with an illustration, a centered title, a description and a retry
 * button. A Box layers the column of text and button over the image. The only output is the retry
 * click, which is passed on to onRetryClicked.
 */
package matchrequest.incoming.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import ui.buttons.TextButton
import images.DlsImage
import resources.R
import resources.localizedString
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import themes.ButtonTheme

@Composable
fun RefreshErrorCard(
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box children overlap from the top-start corner, and the caller's modifier is combined with
    // full width here.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The image is emitted first, so the column that follows is drawn on top of it.
        DlsImage(R.drawable.refresh_error_illustration)
        // Gaps between the title, description and button come from a dimension resource, while the
        // inner padding uses DlsSpacing.medium.
        Column(
            modifier = Modifier.fillMaxWidth().padding(DlsSpacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.refresh_error_spacing)),
        ) {
            Text(
                text =
                    localizedString(
                        R.string.refresh_error_title,
                    ),
                textAlign = TextAlign.Center,
                style = DlsFont.title(),
            )
            Text(
                text =
                    localizedString(
                        R.string.refresh_error_description,
                    ),
                textAlign = TextAlign.Center,
                style = DlsFont.subtitle(),
            )
            // Uses secondary button styling, and the click lambda calls onRetryClicked each time
            // the button is pressed.
            TextButton(
                localizedString(
                    R.string.refresh_error_retry,
                ),
                ButtonTheme.secondaryStyle,
                ButtonTheme.secondaryColors,
                onClick = { onRetryClicked.invoke() },
            )
        }
    }
}
