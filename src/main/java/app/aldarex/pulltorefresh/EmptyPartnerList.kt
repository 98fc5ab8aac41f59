package app.aldarex.pulltorefresh

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Empty state of a partner list (visitors, favorites): an image over a title and a description,
 * all given as resource ids, and an optional action button below; without a button the state
 * offers no action.
 */
@Composable
fun EmptyPartnerList(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes image: Int,
    buttonComposable: (@Composable () -> Unit)? = null,
) {
    // spacedBy puts the 16 token only between children that are shown, so without a button no gap
    // is left below the description.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.componentSize32),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the image as decorative, so screen readers go straight
        // to the title and description.
        Image(
            painter = painterResource(image),
            contentDescription = null,
        )
        Text(
            text = stringResource(title),
            style = DlsFont.f200Highlight(DlsColor.supportDark100, TextAlign.Center),
        )
        Text(
            text = stringResource(description),
            style = DlsFont.f100Default(DlsColor.supportDark080, TextAlign.Center),
        )
        // Invoked inside the Column, so a given button is centered and spaced like the texts above
        // it.
        buttonComposable?.invoke()
    }
}
