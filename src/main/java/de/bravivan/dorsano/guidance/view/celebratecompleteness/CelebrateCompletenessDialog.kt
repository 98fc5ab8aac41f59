/*
 * Builds the compose content of the completeness celebration dialog: a looping Lottie animation as
 * the header, above a title, a text and two buttons, all laid out by ProfileGuidanceDialog. Button
 * clicks are not handled here but forwarded as CelebrateCompletenessUiEvent values to the
 * handleUiEvent callback the caller supplies.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import guidance.view.ProfileGuidanceDialog
import resources.ProfileStringIds
import resources.R
import resources.stringResource

/**
 * Fixed header height set on the modifier, so the header takes this space even before the
 * animation has loaded.
 */
private val dialogHeight = 205.dp

@Composable
fun CelebrateCompletenessDialog(
    handleUiEvent: (CelebrateCompletenessUiEvent) -> Unit,
) {
    // Labels are looked up by id from ProfileStringIds and passed down as plain strings.
    val dialogTitle = stringResource(id = ProfileStringIds.dialogCelebrateCompleteness_title)
    val dialogText = stringResource(id = ProfileStringIds.dialogCelebrateCompleteness_text)
    val okButton = stringResource(id = ProfileStringIds.dialogCelebrateCompleteness_ok_button)
    val dismissButton = stringResource(id = ProfileStringIds.dialogCelebrateCompleteness_disable_button)

    ProfileGuidanceDialog(
        header = { CelebrateCompletenessHeader() },
        title = dialogTitle,
        description = dialogText,
        actionLabel = okButton,
        onAction = { handleUiEvent(CelebrateCompletenessUiEvent.ApproveClick) },
        cancelLabel = dismissButton,
        onCancel = { handleUiEvent(CelebrateCompletenessUiEvent.ApproveClick) },
    )
}

@Composable
private fun CelebrateCompletenessHeader() {
    // The raw resource loads asynchronously, and the delegated composition stays null until
    // loading finishes. While it is null, LottieAnimation draws nothing.
    val resourceComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.guidance_completeness_celebration_sequence),
    )
    // IterateForever makes progress run from 0 to 1 again and again for as long as the header
    // stays in composition.
    val resourceProgress by animateLottieCompositionAsState(
        composition = resourceComposition,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = resourceComposition,
        progress = { resourceProgress },
        modifier = Modifier.height(dialogHeight),
    )
}
