package registration.userintent.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.network.auth.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * The user-intent step's headline: the highlight text in the light high-emphasis colour, as the
 * screen's ComposableSingletons.userIntentHighlightText draws it.
 */
@Composable
internal fun RegistrationUserIntentHeadline() {
    Text(
        text = stringResource(StringIds.registrationUserIntentHighlight),
        style = DlsFont.f300Highlight(
            color = DlsColor.SupportLightHighEmphasis
        )
    )
}
