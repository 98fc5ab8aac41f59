/*
 * Plays a small smile animation twice inside a message row, drawn on the row's background color
 * with rounded corners. The Lottie composition is loaded from a raw resource and remembered, so
 * recomposition does not load it again.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import messaging.R
import app.ui.theme.AppShapes
import theme.SpacingTokens

/** Edge length of the smile animation, the same as the icebreaker animation's width. */
private val smileIconSize = 32.dp

internal object SmileMessageItemLambda {
    @Composable
    fun MessageRowScope.invoke() {
        // composition stays null until loading finishes, and until then the animation has nothing
        // to draw.
        val composition by
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_standard_message))
        // Clipping comes before background so the fill gets the rounded corners. Padding comes
        // before size, so the 32dp animation sits inside a larger padded box.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .clip(AppShapes.ShapeLarge)
                .background(backgroundColor)
                .padding(SpacingTokens.SpacingS)
                .size(smileIconSize),
            iterations = 2,
        )
    }
}
