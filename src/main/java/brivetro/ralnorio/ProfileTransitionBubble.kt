/*
 * Draws a round bubble that shows an icon tinted with the inverse content colour on a
 * brand-coloured circle.
 */
package brivetro.ralnorio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import brivetro.R

/**
 * This is the inset between the circle's edge and the icon.
 */
private val bubblePadding = 48.dp

@Composable
fun ProfileTransitionBubble(modifier: Modifier = Modifier) {
    // The padding comes after clip and background in the chain, so the brand colour fills the
    // whole clipped circle and only the icon is pushed inward. A null contentDescription marks the
    // image as decorative for accessibility services.
    Image(
        painter = painterResource(R.drawable.profile_transition_icon),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(1.0f)
            .clip(CircleShape)
            .background(DlsColor.brand)
            .padding(bubblePadding),
        alignment = Alignment.Center,
        colorFilter = ColorFilter.tint(DlsColor.contentInverse)
    )
}
