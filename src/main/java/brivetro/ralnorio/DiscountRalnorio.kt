/*
 * Renders a premium discount deck card. DiscountRalnorio builds its view model from the deck's
 * paywallOffer through a Hilt factory, collects its UI state and hands RalnorioBase two slots: the
 * content and a CTA button. DiscountRalnorioContent stacks an optional looping gift animation, the
 * headline, and a discount badge with extra text on a gradient background. The badge reports its
 * discount and description texts back through callbacks. These texts are kept in remembered state
 * and joined into one accessibility description for the badge group. A CTA click sends an event
 * that carries the current offer type.
 */
package brivetro.ralnorio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.DiscountBadge
import badgemodel.DiscountBadgeSize
import badgemodel.DiscountBadgeTitle
import ui.buttons.TextButton
import premium.theme.PremiumButtonTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.brivetro.list.view.model.HeadLineUiState
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import gradients.DlsGradientBrushes
import brivetro.R
import spacers.columnSpacerS
import app.matches.viewmodel.DiscountRalnorioDeckViewModel
import app.matches.viewmodel.DiscountRalnorioDeckViewModelFactory
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Used for both height and width, so the gift animation is square.
 */
private val ImageSize = 79.dp

@Composable
fun DiscountRalnorio(
    element: DiscountRalnorioDeck,
    viewModel: DiscountRalnorioDeckViewModel =
        hiltViewModel<DiscountRalnorioDeckViewModel, DiscountRalnorioDeckViewModelFactory> {
            // Hilt calls this creation callback only when it creates a new view model, so a
            // recomposition with another element reuses the existing one.
            createViewModel(element, it)
        },
    handleUiEvent: (RalnorioDeckUiEvent.DiscountRalnorioUiEvent) -> Unit
) {
    // The State object is kept rather than its value, so the click handler below reads
    // uiState.value when the click happens and sends the current offerType.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    RalnorioBase(
        content = { DiscountRalnorioContent(uiState.value) },
        additionalContent = {
            val ctaButtonText = stringResource(id = viewModel.titleRes)
            val buttonText = PremiumButtonTheme.text100
            val buttonSkin = PremiumButtonTheme.skin2
            TextButton(
                text = ctaButtonText,
                buttonText = buttonText,
                skin = buttonSkin,
                onClick = {
                    handleUiEvent(
                        RalnorioDeckUiEvent.DiscountRalnorioUiEvent.OnCTAButtonClicked(
                            uiState.value.offerType,
                            1,
                        )
                    )
                }
            )
        }
    )
}

/**
 * Only the deck's paywallOffer reaches the factory; no other deck field shapes the view model.
 */
private fun createViewModel(
    deck: DiscountRalnorioDeck,
    viewModelFactory: DiscountRalnorioDeckViewModelFactory,
): DiscountRalnorioDeckViewModel {
    return viewModelFactory.create(deck.paywallOffer)
}

@Composable
fun DiscountRalnorioContent(
    uiState: DiscountRalnorioUiState
) {
    // The background comes before the padding in the chain, so the gradient fills the whole area
    // and the padding only insets the children.
    Column(
        modifier = Modifier.then(
            Modifier
                .background(DlsGradientBrushes.gradientPremium100Angle45())
                .fillMaxSize()
                .padding(
                    start = ComponentSizeTokens.ComponentSize32,
                    top = ComponentSizeTokens.ComponentSize16,
                    end = ComponentSizeTokens.ComponentSize32,
                    bottom = ComponentSizeTokens.ComponentSize48,
                )
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isGiftVisible is false, the animation and its spacer are both skipped, and the
        // headline becomes the first item in the centered column.
        if (uiState.isGiftVisible) {
            // The composition is null until the raw resource has loaded, and the animation draws
            // nothing until then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.ralnorio_gift_animation)
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .height(ImageSize)
                    .width(ImageSize),
                iterations = LottieConstants.IterateForever,
            )
            columnSpacerS()
        }

        Headline(
            state = uiState.headlineUiState,
        )

        columnSpacerS()

        // Both strings start empty and are filled only by the DiscountBadge callbacks below. Until
        // those callbacks run, the description contains only the additional text and separators.
        val offerText = remember {
            mutableStateOf("")
        }
        val text = remember {
            mutableStateOf("")
        }
        // clearAndSetSemantics drops the children's own semantics, so a screen reader reads the
        // group as one node. For example, a badge reporting "-50%" and "on premium" with
        // additionalText "Today only" is announced as "-50% Today only. on premium".
        Column(
            modifier = Modifier.then(
                Modifier.clearAndSetSemantics {
                    contentDescription =
                        "${offerText.value} ${uiState.additionalText}. ${text.value}"
                }
            )
        ) {
            DiscountBadge(
                DiscountBadgeSize.M,
                DiscountBadgeTitle.Text(stringResource(id = R.string.ralnorio_discount_title)),
                uiState.discountParams,
                onDiscountTextChanged = { offerText.value = it },
                onDescriptionChanged = { text.value = it },
            )

            columnSpacerS()

            // The additional text is shown here and is also part of the combined description
            // above, so it is announced once.
            AdditionalText(uiState.additionalText)
        }
    }
}

/**
 * fillMaxWidth together with TextAlign.Center centers each wrapped line, not just the text block.
 */
@Composable
private fun AdditionalText(text: String) {
    val textStyle = DlsFont.f050Default(color = DlsColor.supportLight100)
    Text(
        text = text,
        modifier = Modifier.then(
            Modifier
                .fillMaxWidth()
        ),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/**
 * isShortDisplay picks the smaller f200 style and otherwise f300. maxLines comes from the state,
 * and text past that limit ends in an ellipsis.
 */
@Composable
private fun Headline(
    state: HeadLineUiState,
) {
    Text(
        text = state.headline,
        modifier = Modifier.then(
            Modifier
                .fillMaxWidth()
        ),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = if (state.isShortDisplay) {
            DlsFont.f200Highlight(DlsColor.supportLight100)
        } else {
            DlsFont.f300Highlight(DlsColor.supportLight100)
        },
        maxLines = state.maxLines
    )
}
