package guidance.view

import androidx.compose.runtime.Composable

/**
 * The guidance sheet in the call form of the "few about mes" layer: header, headline, body, an
 * abort and an approve button. The [hintText] is shown below the body; [getStartedText] is what
 * screen readers announce for the approve button.
 */
@Composable
fun profileGuidanceDialog(
    headerComposable: @Composable () -> Unit,
    headerText: String,
    bodyText: String,
    abortButtonText: String,
    onAbortClick: () -> Unit,
    approveButtonText: String,
    getStartedText: String,
    hintText: String,
    onApproveClick: () -> Unit,
) {
    // The hint follows the body after a blank line, or is left out when empty; the screen-reader
    // description has only header and body.
    ProfileGuidanceDialog(
        header = headerComposable,
        title = headerText,
        description = if (hintText.isEmpty()) bodyText else "$bodyText\n\n$hintText",
        actionLabel = approveButtonText,
        onAction = onApproveClick,
        cancelLabel = abortButtonText,
        onCancel = onAbortClick,
        contentDescription = "$headerText. $bodyText",
        actionContentDescription = getStartedText,
    )
}
