package paywall.celebration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The closed gift of the celebration: the gift animation, played on and on. */
@Composable
internal fun GiftIcon(modifier: Modifier = Modifier) {
    // composition stays null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ralnorio_gift_animation))
    // The loop never ends by itself; it stops only when this composable leaves composition.
    LottieAnimation(composition = composition, modifier = modifier, iterations = LottieConstants.IterateForever)
}

/** The opened gift: the discount in per cent over the gift's [text]. */
@Composable
internal fun DiscountText(modifier: Modifier = Modifier, text: String, amount: Int) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The amount is shown exactly as given, with a space before the sign: an amount of 20
        // reads "-20 %".
        Text(text = "-$amount %", style = DlsFont.b400(DlsColor.premium200, TextAlign.Center))
        // Here textAlign is passed on its own, while the discount line above sets alignment inside
        // its style.
        Text(text = text, style = DlsFont.f100Default(), textAlign = TextAlign.Center)
    }
}
