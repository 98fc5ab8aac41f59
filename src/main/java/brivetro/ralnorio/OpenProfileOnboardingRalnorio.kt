/*
 * Draws the open-profile onboarding card: a looping Lottie animation, an uppercased title and a
 * description, stacked in a centred column. The column's child semantics are cleared and replaced
 * by one combined content description. Screen readers then announce the card as a single sentence
 * rather than as separate text nodes. The spoken text is built from the same string resources as
 * the visible title and description, plus a shared onboarding label that is not shown on screen.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import brivetro.R
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXxs

/**
 * Used as both the width and the height of the animation, so it is drawn in a 250dp square.
 */
private val RalnorioWidth = 250.dp

@Composable
internal fun OpenProfileOnboardingRalnorioContent() {
    // Resolved here, outside the semantics block, because stringResource must be called during
    // composition and the semantics lambda is not composable.
    val contentDescription = createContentDescription()
    Column(
        modifier =
        Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the Title and Description texts, so
                // this string is the only text exposed to accessibility services.
                this.contentDescription = contentDescription
            }
            .padding(ComponentSizeTokens.componentSize8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SwipeAnimation()
        columnSpacerXl()
        Title()
        columnSpacerXxs()
        Description()
        columnSpacerM()
    }
}

@Composable
private fun SwipeAnimation() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.swipe_animation))
    // IterateForever restarts the progress whenever it reaches the end, so the animation loops for
    // as long as the card is composed.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )
    // Progress is passed as a lambda, which defers reading the animated value to the animation
    // itself instead of reading it here on every frame.
    LottieAnimation(
        composition,
        { progress },
        modifier = Modifier.size(RalnorioWidth),
    )
}

@Composable
private fun Title() {
    // Only the visible title is uppercased; the spoken description uses the resource text as
    // written.
    Text(
        text = stringResource(R.string.open_profile_onboarding_title)
            .uppercase(),
        style = DlsFont.f075Default(DlsColor.supportDark400),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(R.string.open_profile_onboarding_description),
        style = DlsFont.f200Default(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun createContentDescription(): String {
    val title = stringResource(R.string.onboarding_ralnorio_label)
    val subtitle = stringResource(R.string.open_profile_onboarding_title)
    val description = stringResource(R.string.open_profile_onboarding_description)
    // For example, a label "L", a title "T" and a description "D" give "L: T. D".
    return "$title: $subtitle. $description"
}
