/*
 * Shows a full-width Lottie loading animation that loops, inset by the horizontal content spacing.
 * The raw animation resource is loaded into a remembered composition, and its progress is animated
 * as state.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.theme.Spacing
import profileres.ProfileRaw

@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    // The composition is null until the raw resource is parsed, so at first nothing is drawn.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            ProfileRaw.loadingAnimation
        )
    )
    val progress by animateLottieCompositionAsState(
        composition = composition,
        // Loops the animation endlessly.
        iterations = Int.MAX_VALUE
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.contentHorizontal
            )
    )
}
