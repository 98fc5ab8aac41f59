/*
 * Shows the about-me guidance prompt by filling the shared profileGuidanceDialog with localized
 * texts and a looping Lottie header. Button clicks become UiEvent.AbortClick or
 * UiEvent.ApproveClick and go to the caller's onButtonClick, whose signature matches
 * FewAboutMesViewModel.handleUiEvent.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ids9.StringIds
import app.resources.ids9.StyleIds
import resources.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import guidance.view.profileGuidanceDialog

@Composable
fun FewAboutMesDialog(
    onButtonClick: (UiEvent) -> Unit
) {
    // Only AbortClick and ApproveClick are emitted from this composable; LayerView is never sent
    // from here.
    profileGuidanceDialog(
        headerComposable = { Header() },
        headerText = stringResource(StringIds.few_aboutmes_headline),
        bodyText = stringResource(StringIds.few_aboutmes_body),
        abortButtonText = stringResource(StringIds.few_aboutmes_notnow),
        onAbortClick = { onButtonClick(UiEvent.AbortClick) },
        approveButtonText = stringResource(StringIds.few_aboutmes_yes),
        getStartedText = stringResource(StringIds.profileguide_cta),
        hintText = stringResource(StringIds.few_aboutmes_hint),
        onApproveClick = { onButtonClick(UiEvent.ApproveClick) }
    )
}

@Composable
private fun Header() {
    // The composition loads asynchronously and stays null until ready, so LottieAnimation draws
    // nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(StyleIds.few_aboutmes_header_file))
    // Loops the header animation endlessly
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = Int.MAX_VALUE
    )
    // Passing progress as a lambda hands the read of the animated value to LottieAnimation.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(headerPadding)
    )
}

/**
 * Applied through Modifier.size, so it makes the header a square of 205 dp per side.
 */
private val headerPadding = 205.dp
