package images

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A design-system illustration: draws the drawable [id] at its own size. Illustrations are
 * decorative by default, so no content description is set.
 */
@Composable
fun DlsImage(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // contentScale defaults to Fit, so a size-constraining modifier scales the whole drawable
    // uniformly into its bounds and never crops it.
    Image(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
