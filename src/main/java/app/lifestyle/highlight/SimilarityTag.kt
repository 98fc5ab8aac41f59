/*
 * Draws a compact tag with rounded corners, showing an icon and an uppercase localized title.
 * SimilarityTagLight fixes the text colour and the icon, and uses the caller's colour as the
 * background. SimilarityTagContent then lays these out in a padded row.
 */
package app.lifestyle.highlight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.resources.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.RadiusTokens

@Composable
fun SimilarityTagLight(color: Color, modifier: Modifier = Modifier) {
    val backgroundColor = color
    // This colour is applied only to the title text, because the Image below is drawn without a
    // tint.
    val contentColor = DlsColor.instance.Support_Light100
    val iconRes = R.drawable.ic_similarity

    SimilarityTagContent(
        modifier,
        backgroundColor,
        contentColor,
        iconRes,
    )
}
@Composable
private fun SimilarityTagContent(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    iconRes: Int,
) {
    val sizes = ComponentSizeTokens.instance

    // The background comes before the padding in the modifier chain, so the coloured shape also
    // fills the padded area around the content.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(RadiusTokens.radiusSm),
            )
            .padding(
                horizontal = sizes.componentSize12,
                vertical = sizes.componentSize4,
            ),
        horizontalArrangement = Arrangement.spacedBy(sizes.componentSize4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.viewLifestyleSimilarityTagTitle).uppercase(),
            style = DlsFont.instance.f050Default(color = contentColor),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
