/*
 * Renders a celebration screen that reveals a discount gift. The view model's state flow is
 * collected, and every composable below reads the same CelebrationUiState and reports taps back
 * through onEvent. While the state is Initial, the screen shows a tappable gift icon, a subline
 * and a reveal button. Once the state becomes DisplayDiscount, the gift crossfades into the
 * discount amount and the subline fades out. Staggered delays then fade in the countdown and
 * finally the OK button, and every fade uses the one easing curve defined here.
 */
package paywall.celebration

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import resources.stringResource
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import celebration.paywall.CelebrationViewModel
import de.bravivan.testfinishpaywall.view.model.CelebrationUiEvent
import de.bravivan.testfinishpaywall.view.model.CelebrationUiState
import gradients.DlsGradientBrushes
import java.util.Date
import java.util.concurrent.TimeUnit
import app.util.coalesce
import ui.buttons.TextButton
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import ui.datetime.serviceProvider
import buttontheme.PrimaryButtonTheme
import app.ui.modifiers.safeClickable as clickable
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl2

/**
 * Both the gift icon and the discount text get this same height, so the Box around them keeps its
 * size when the crossfade swaps one for the other.
 */
private val giftAnimationSize = 390.dp
/**
 * A symmetric ease-in-out curve, slow at both ends and fast in the middle, shared by every
 * animation in this file.
 */
private val easeInOutCurve = CubicBezierEasing(0.65f, 0.0f, 0.35f, 1.0f)

@Composable
fun CelebrationScreen(viewModel: CelebrationViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background arrive when the screen becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    CelebrationScreenContent(uiState, viewModel::onEvent)
}

@Composable
private fun CelebrationScreenContent(uiState: CelebrationUiState, onEvent: (CelebrationUiEvent) -> Unit) {
    // Keyed on Unit, so ScreenView is sent once when this content enters composition, not on
    // recomposition or on state changes.
    LaunchedEffect(Unit) {
        onEvent(CelebrationUiEvent.ScreenView)
    }

    ProvideDlsTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DlsColor.supportLight100)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Headline()
            columnSpacerM()
            // The subline and the gift overlap, centred in this Box, and the gift is drawn on top.
            // The subline is only meant to be seen before the gift opens.
            Box(contentAlignment = Alignment.Center) {
                Subline(uiState)
                GiftAnimation(uiState, onEvent)
            }
            Countdown(uiState)
            columnSpacerXl2()
            CtaButton(uiState, onEvent)
        }
    }
}

@Composable
private fun Headline() {
    Text(
        text = stringResource(id = R.string.celebration_headline),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = ComponentSizeTokens.componentSize32),
        style = DlsFont.b400(DlsColor.supportDark100, TextAlign.Center)
    )
}

@Composable
private fun Subline(uiState: CelebrationUiState) {
    // On first composition the alpha starts at its target with no animation. After the state
    // leaves Initial it waits 300 ms and fades over 400 ms, so it is gone by about 700 ms. A
    // return to Initial fades it back in with the same timing.
    val alphaSubline by animateFloatAsState(
        targetValue = if (uiState is CelebrationUiState.Initial) 1f else 0f,
        animationSpec = TweenSpec(
            durationMillis = 400,
            delay = 300,
            easing = easeInOutCurve
        ),
        label = "alphaSubline"
    )
    Text(
        text = stringResource(id = R.string.celebration_subline),
        modifier = Modifier
            .graphicsLayer { alpha = alphaSubline }
            .padding(horizontal = ComponentSizeTokens.componentSize32),
        textAlign = TextAlign.Center,
        style = DlsFont.f100Default()
    )
}

@Composable
private fun GiftAnimation(
    uiState: CelebrationUiState,
    onEvent: (CelebrationUiEvent) -> Unit
) = Crossfade(
    targetState = uiState,
    animationSpec = TweenSpec(durationMillis = 100, easing = easeInOutCurve)
) {
    // Any state other than DisplayDiscount shows the clickable gift icon, so the gift stays
    // tappable in every non-discount state.
    when (it) {
        is CelebrationUiState.DisplayDiscount -> {
            DiscountText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(giftAnimationSize),
                text = stringResource(id = R.string.celebration_gift),
                amount = it.amount,
            )
        }
        else -> {
            // The click shows no ripple and sends OnOpenGiftClick, distinct from the button's
            // OnOpenGiftButtonClick, so the view model can tell the two taps apart.
            GiftIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(giftAnimationSize)
                    .clickable(
                        showIndication = false,
                        onClick = { onEvent(CelebrationUiEvent.OnOpenGiftClick) }
                    ),
            )
        }
    }

}

@Composable
private fun Countdown(uiState: CelebrationUiState) {
    // Null for every state except DisplayDiscount, and that null is what hides the countdown
    // below.
    val validThruDate = (uiState as? CelebrationUiState.DisplayDiscount)?.validThruDate
    // The 1300 ms delay starts the fade after the subline is gone, around 700 ms, and it finishes
    // at about 1700 ms.
    val alphaCountdown by animateFloatAsState(
        targetValue = if (validThruDate == null) 0f else 1f,
        animationSpec = TweenSpec(
            durationMillis = 400,
            delay = 1300,
            easing = easeInOutCurve
        ),
        label = "alphaCountdown"
    )
    // Without a discount date the countdown runs until one day from now.
    val countDownExpiryDate = coalesce(
        validThruDate,
        Date(serviceProvider.current.getCurrentMillis() + TimeUnit.DAYS.toMillis(1))
    )
    // Hiding by graphicsLayer alpha keeps the column in layout, so its space is reserved. The
    // button below therefore does not move when the countdown appears.
    Column(
        modifier = Modifier
            .graphicsLayer { alpha = alphaCountdown }
            .padding(horizontal = ComponentSizeTokens.componentSize32),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.background(
                brush = DlsGradientBrushes.gradientPremium100Angle90Alpha(),
                shape = AppShapes.rounded,
            ).padding(horizontal = ComponentSizeTokens.componentSize16),
            contentAlignment = Alignment.Center
        ) {
            // The countdown shows the days left without a prefix, followed by the localized
            // postfix text, in the small display style.
            CountDown(
                validThruDate = countDownExpiryDate,
                displayConfiguration = CountDownDisplayConfiguration.Small,
                daysLeftConfiguration = DaysLeftConfiguration.WithoutPrefix(
                    postfix = stringResource(R.string.celebration_countdown_text)
                ),
                color = DlsColor.premium200
            )
        }
        columnSpacerM()
        Text(
            text = stringResource(R.string.celebration_countdown_subline),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Default()
        )
    }
}

@Composable
private fun CtaButton(uiState: CelebrationUiState, onEvent: (CelebrationUiEvent) -> Unit) {
    // The button's branch follows the state: a reveal button while Initial, and an OK button in
    // every other state.
    if (uiState is CelebrationUiState.Initial) {
        TextButton(
            text = stringResource(id = R.string.celebration_show_gift_button),
            textStyle = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
        ) {
            onEvent(CelebrationUiEvent.OnOpenGiftButtonClick)
        }
    } else {
        // The Animatable is remembered only inside this branch. Each time the branch enters
        // composition, the alpha starts again at 0.
        val ctaAlpha = remember {
            Animatable(initialValue = 0f)
        }
        // Runs once per entry into this branch. The 1600 ms delay makes the button the last
        // element to appear, fully visible at about 2000 ms, after the countdown.
        LaunchedEffect(Unit) {
            ctaAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 400,
                    delayMillis = 1600,
                    easing = easeInOutCurve
                )
            )
        }

        TextButton(
            modifier = Modifier.graphicsLayer { alpha = ctaAlpha.value },
            text = stringResource(id = R.string.celebration_ok_button),
            textStyle = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
        ) {
            // OnCtaClick is the only event this button sends, and it does so in every non-Initial
            // state.
            onEvent(CelebrationUiEvent.OnCtaClick)
        }
    }
}
