package ui.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.bravivan.app.R

/**
 * A design-system icon drawn in its own colours, centred in the width it is given. Without
 * arguments it shows the premium icon of the product tabs; it is decorative, so screen readers
 * skip it unless [contentDescription] is given.
 */
@Composable
fun DlsIcon(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int = R.drawable.ic_premium_hint,
    contentDescription: String? = null,
) {
    // fillMaxWidth claims the offered width; wrapContentWidth then measures the image at its own
    // width and centres it in that space.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
    )
}
