/*
 * Shows a dialog that cannot be dismissed, with a title and a linear progress bar that fills in
 * two stages. The bar goes up to a quarter while isComplete is false, then to full once it turns
 * true. State keyed on isComplete is rebuilt when the flag flips, and a LaunchedEffect keyed on
 * the target steps the progress value, which animateFloatAsState smooths for the indicator.
 * OnProgressBarComplete is sent only after the full stage finishes.
 */
package dialog2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.ids5.StringIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import ui.progressbar.DlsLinearProgressIndicator
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import kotlinx.coroutines.delay

@Composable
fun PhotoUploadProgressDialog(
    isComplete: Boolean,
    handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit,
) {
    val progressEndTemporary = remember {
        0.25f
    }

    // Target for the stepping loop: 0.25 before completion and 1 after; a change of isComplete
    // recomputes it and so restarts the LaunchedEffect, cancelling any loop still running.
    val progressEnd = remember(isComplete) {
        if (isComplete) {
            1f
        } else {
            progressEndTemporary
        }
    }

    // Recreated when isComplete changes: a completed upload starts from 0.25, so the bar continues
    // from the first stage instead of falling back to 0. For example, false to true restarts at
    // 0.25 and steps to 1.
    var progress by remember(isComplete) {
        mutableFloatStateOf(
            if (isComplete) {
                progressEndTemporary
            } else {
                0f
            },
        )
    }

    // Eases the indicator between the 0.01 steps so it moves smoothly rather than in jumps.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
    )
    // Back press and outside taps do not dismiss; any remaining dismiss request is forwarded as
    // OnDismissDialogClicked.
    Dialog(
        onDismissRequest = {
            handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked)
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppShapes.dialogShape)
                .background(
                    color = DlsTheme.colors.dialogBackground,
                )
                .padding(
                    horizontal = ComponentSizeTokens.getComponentSize16(),
                    vertical = ComponentSizeTokens.getComponentSize32(),
                ),
        ) {
            Text(
                text = stringResource(id = StringIds.dark),
                modifier = Modifier
                    .padding(bottom = ComponentSizeTokens.getComponentSize32()),
                style = DlsFont.f100Highlight(),
            )

            DlsLinearProgressIndicator(
                progress = { animatedProgress },
                color = DlsColor.main100,
                trackColor = DlsColor.progressTrack,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(bottom = ComponentSizeTokens.getProgressIndicatorSpacing()),
            )
        }
    }

    // Advances the progress in small steps until the current target is reached.
    LaunchedEffect(progressEnd) {
        // From 0 to 0.25 takes about 25 steps of at least 10 ms each; from 0.25 to 1 it takes
        // about 75. The loop ends once progress reaches or passes the target.
        while (progress < progressEnd) {
            progress += 0.01f
            delay(10)
        }
        // The first stage ends silently and waits for isComplete; only the full stage reports
        // completion.
        if (isComplete) {
            handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnProgressBarComplete)
        }
    }
}
