/*
 * Draws a full-width celebration screen in Compose. At the top end is a close button. The middle
 * scrolls and holds a looping banner animation, a header, and a title and description built from
 * the state's text. A call-to-action button sits below it. Every user action, plus a one-time
 * notice that the screen was shown, leaves through the single handleUiEvent callback as a
 * ViewEvent. The only state held here is the scroll position and the animation progress. Each
 * private composable renders one piece and receives only what it displays.
 */
package ll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.modifiers.padded
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import brabetor.celebration.BrabeTorCelebrationUiState
import brabetor.celebration.ViewEvent
import brabetor.resources.BrabeTorRaw
import brabetor.resources.BrabeTorStrings
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import ui.closebutton.CloseButton
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXxs

/**
 * Width and height of the square banner animation.
 */
private val bannerSize = 126.dp
/**
 * Inset applied to each side of the banner, on top of the content column's own padding.
 */
private val bannerHorizontalPadding = 52.5.dp

@Composable
fun BrabeTorCelebration(
    uiState: BrabeTorCelebrationUiState,
    handleUiEvent: (ViewEvent) -> Unit,
) {
    // Reports once that the dialog has been shown
    LaunchedEffect(key1 = Unit, block = { handleUiEvent(ViewEvent.ViewDialog) })
    // The background is applied before the system-bar paddings, so its colour still fills the area
    // behind the status and navigation bars while the content stays clear of them.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(DlsColor.decoration200)
                .statusBarsPadding()
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // align(Alignment.End) overrides the column's Start alignment for this child only, pushing
        // the close button to the trailing edge.
        CloseButton.display(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = ComponentSizeTokens.componentSize12,
                    end = ComponentSizeTokens.componentSize16,
                    bottom = ComponentSizeTokens.componentSize12,
                ),
            onClick = { handleUiEvent(ViewEvent.OnCloseClicked) },
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(ComponentSizeTokens.componentSize32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this scrolling column the height left over after the button below.
            // Long text scrolls here while the button stays visible. spacedBy with
            // CenterVertically puts a 32-unit gap between children and centres them when they fit.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(bottom = ComponentSizeTokens.componentSize32)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize32, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BannerAnimation()
                Column(
                    modifier = Modifier.padded(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Header()
                    columnSpacerXxs()
                    // Title and Description both insert the same uiState.text into different
                    // string resources.
                    Title(uiState.text)
                    columnSpacerM()
                    Description(uiState.text)
                }
            }
            // Placed outside the scrolling column, so the button is never scrolled away.
            CtaButton { handleUiEvent(ViewEvent.OnCtaClicked) }
        }
    }
}

@Composable
private fun BannerAnimation() {
    // The composition loads from a raw resource and is empty until loading finishes, so the banner
    // may appear a moment after the rest of the screen.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(BrabeTorRaw.banner))
    // IterateForever restarts the progress at the end of each run, so the banner loops for as long
    // as it is on screen.
    val progress by animateLottieCompositionAsState(
        composition = lottieComposition,
        iterations = LottieConstants.IterateForever,
    )

    // Progress is passed as a lambda so it is read only when drawing, not during composition.
    LottieAnimation(
        composition = lottieComposition,
        progress = { progress },
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(horizontal = bannerHorizontalPadding)
                .size(bannerSize, bannerSize),
    )
}

@Composable
private fun Header() {
    // Kotlin's uppercase() ignores the device locale, so the header is capitalised the same way in
    // every language.
    val text = stringResource(BrabeTorStrings.header).uppercase()
    Text(text = text, style = DlsFont.f050(DlsColor.supportLight100, TextAlign.Center))
}

@Composable
private fun Title(text: String) {
    Text(
        text = stringResource(BrabeTorStrings.title, text),
        style = DlsFont.b400(DlsColor.supportLight100, TextAlign.Center),
    )
}

@Composable
private fun Description(text: String) {
    Text(
        text = stringResource(BrabeTorStrings.description, text),
        style = DlsFont.f100(DlsColor.supportLight100, TextAlign.Center),
    )
}

@Composable
private fun CtaButton(onClick: () -> Unit) {
    // The button's look comes from PrimaryButtonTheme; its label is the cta string.
    TextButton(
        text = stringResource(BrabeTorStrings.cta),
        textStyle = PrimaryButtonTheme.text100(),
        colors = PrimaryButtonTheme.container900(),
        onClick = onClick,
    )
}
