/*
 * Shows a hint card that holds a looping Lottie animation, a centred caption and a text button,
 * stacked top to bottom. The public entry point puts the content inside a ralnorio surface that
 * has no border. It then turns each button tap into the single OnCTAClicked event for the caller's
 * handler. The private helpers only lay out and style the parts; none of them keeps state beyond
 * the animation's own progress.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.compose.StringResources
import app.resources.ids10.StringIds
import app.resources.ids10.StyleIds
import androidx.compose.foundation.border
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import ui.buttons.TextButton
import ui.buttons.tokens.ButtonColorTokens

/**
 * Used as both the width and the height of the animation, so the animation fills a 148 dp square.
 */
private val CardHeight = 148.dp

@Composable
private fun CTAButton(onClick: () -> Unit) {
    // The label is looked up on every composition, and the click lambda is passed to the button
    // unchanged.
    val buttonText = StringResources.getString(
        resource = StyleIds.contactedHintCtaText,
    )
    TextButton(
        text = buttonText,
        textStyle = ButtonColorTokens.textStyle,
        colors = ButtonColorTokens.colors,
        onClick = onClick,
    )
}

@Composable
private fun Caption() {
    val caption = StringResources.getString(StyleIds.contactedHintCaption)
    Text(
        text = caption,
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize32),
        textAlign = TextAlign.Center,
        style = DlsFont.f100Default(),
    )
}

@Composable
private fun ContactedHintAnimation() {
    // The composition loads from the raw resource and is null until loading finishes; the fixed
    // size on LottieAnimation keeps the space reserved meanwhile.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            resId = StringIds.contactedHintAnimation,
        ),
    )
    // IterateForever makes progress run from 0 to 1 and start again for as long as this stays in
    // composition.
    val progress by animateLottieCompositionAsState(composition = composition, iterations = LottieConstants.IterateForever)
    // Progress is handed over as a lambda, so each frame reads it while drawing.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(CardHeight),
    )
}

@Composable
fun ContactedHintRalnorio(handleUiEvent: (RalnorioDeckUiEvent.MatchContactedHintRalnorioUiEvent) -> Unit) {
    // The surface draws no border because the content column draws its own 1 dp outline.
    RalnorioSurface(hasBorder = false) {
        // The button's click takes no arguments and always maps to the one OnCTAClicked event.
        ContactedHintRalnorioContent { handleUiEvent(RalnorioDeckUiEvent.MatchContactedHintRalnorioUiEvent.OnCTAClicked) }
    }
}

@Composable
private fun ContactedHintRalnorioContent(onCtaClick: () -> Unit) {
    // The border comes before the padding, so it traces the full-width outer edge and the 16 dp
    // horizontal padding lies inside it. Children are 32 dp apart and sit as a centred group if
    // the column is taller than they are.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DlsColor.supportDark400,
            )
            .padding(horizontal = ComponentSizeTokens.componentSize16),
        verticalArrangement = Arrangement.spacedBy(
            space = ComponentSizeTokens.componentSize32,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContactedHintAnimation()

        Caption()

        CTAButton(
            onClick = onCtaClick,
        )
    }
}
