package logo

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import brand.R

/**
 * The app's brand logo; decorative, so it stays out of accessibility services.
 */
@Composable
fun AppLogo(modifier: Modifier = Modifier) {
    // A null contentDescription marks the image as decorative, so screen readers skip it.
    Image(
        painter = painterResource(R.drawable.brand_logo),
        contentDescription = null,
        modifier = modifier,
    )
}
