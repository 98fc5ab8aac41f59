package premium

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.bravivan.app.R

/**
 * The premium icon in its own colours, at its intrinsic size. It is decorative: the premium text
 * next to it says what it stands for, so screen readers skip it.
 */
@Composable
fun PremiumIcon(modifier: Modifier = Modifier) {
    // If the icon is shown without the premium text, pass a description instead of null.
    Image(
        painter = painterResource(R.drawable.ic_premium_hint),
        contentDescription = null,
        modifier = modifier,
    )
}
