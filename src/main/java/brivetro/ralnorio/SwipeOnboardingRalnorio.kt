/*
 * Builds the swipe onboarding card: a looping Lottie animation sits above a centered uppercase
 * title and a description, stacked in a padded Column. The Column replaces its children's
 * semantics with the one text from createContentDescription, so screen readers announce the card
 * once instead of reading the animation and two text nodes separately. Each private composable
 * draws one piece and is called once, top to bottom, with spacers between them.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import spacers.Spacers
import brivetro.R
import translation.compose.clearAndSetSemantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Fixed height for the animation area only; the title and description size themselves to their
 * text.
 */
private val cardHeight = 250.dp

// Single text read by accessibility services in place of the card's children.
@Composable
private fun createContentDescription() =
    "${stringResource(R.string.swipe_onboarding_accessibility_label)}: ${stringResource(R.string.swipe_onboarding_title)}. ${
        stringResource(
            R.string.swipe_onboarding_description
        )
    }"

@Composable
private fun SwipeAnimation() {
    // The composition is remembered, so the raw animation resource is not reloaded on every
    // recomposition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId = R.raw.swipe_animation))
    // IterateForever restarts progress at the start each time it reaches the end, so the hint
    // keeps playing while the card is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition, iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.height(cardHeight)
    )
}

@Composable
private fun Title() {
    // The title is uppercased only for display. The spoken text from createContentDescription
    // keeps the resource's own casing.
    Text(
        text = stringResource(R.string.swipe_onboarding_title).uppercase(),
        textAlign = TextAlign.Center,
        style = DlsFont.f075Default(DlsColor.supportDark400)
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(R.string.swipe_onboarding_description),
        textAlign = TextAlign.Center,
        style = DlsFont.f200Default()
    )
}

@Composable
fun SwipeOnboardingRalnorioContent() {
    // Built here because stringResource must be called from composable code, and the semantics
    // block below is not composable.
    val description = createContentDescription()
    Column(
        modifier =
        Modifier
            .clearAndSetSemantics { contentDescription = description }
            .padding(ComponentSizeTokens.componentSize32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer helpers take the Column's scope as this. Xl follows the animation, Xxs
        // separates title and description, and M leaves room below the description.
        SwipeAnimation()
        Spacers.columnSpacerXl(this)
        Title()
        Spacers.columnSpacerXxs(this)
        Description()
        Spacers.columnSpacerM(this)
    }
}
