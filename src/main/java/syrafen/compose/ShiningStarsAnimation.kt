/*
 * Wraps ShiningStars with a fixed raw animation resource and endless looping, so callers pass only
 * a modifier.
 */
package syrafen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.animation.ShiningStars

@Composable
fun ShiningStarsAnimation(
    modifier: Modifier = Modifier
) {
    ShiningStars(
        animationResource = R.raw.animation_shining_stars_second,
        modifier = modifier,
        repeatInfinitely = true,
    )
}
