package app.photoupload.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.bottomActions
import components.deleteButton
import components.focusCard
import components.header
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import designsystem.DlsColumnSpacerL
import designsystem.DlsColumnSpacerXL
import designsystem.DlsColumnSpacerXXL

/**
 * Scrollable photo upload body above a fixed bottom action bar; nudge visibility is kept here so
 * the focus card and the scroll container agree on it.
 */
@Composable
fun layout(
    content: PhotoUploadContent,
    handleUiEvent: (PhotoUploadUiEvent) -> Unit,
    actionButton: @Composable () -> Unit,
    onIndexChanged: (Int) -> Unit = {},
    runAction: () -> Unit = {}
) {

    val focusCardContent = content.focusCardContent

    // Scrolling is disabled while the nudge is shown.
    var isNudgeVisible by remember { mutableStateOf(false) }

    // Status and navigation bar insets sit on the outer column so both the scrolling body and the
    // bottom actions stay clear of system bars.
    Column(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f lets the body take the remaining height, keeping bottomActions pinned at the
        // bottom instead of scrolling away.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState(), enabled = !isNudgeVisible)
                .weight(1f)
        ) {
            DlsColumnSpacerL()
            header()
            DlsColumnSpacerXXL()
            focusCard(
                focusCardContent = focusCardContent, isNudgeVisible = isNudgeVisible,
                onNudgeVisibilityChanged = { isNudgeVisible = it },
                onUiEvent = handleUiEvent, onActionClick = runAction
            )

            // The extra spacer is added only with the delete button, so no gap is left when it is
            // hidden.
            if (content.isDeleteButtonVisible) {
                DlsColumnSpacerXL()
                deleteButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    handleUiEvent = handleUiEvent
                )
            }
            // Trailing 76dp space lets the last content scroll clear of the bottom action area.
            Spacer(modifier = Modifier.height(76.dp))
        }
        bottomActions(handleUiEvent, actionButton, onIndexChanged)
    }
}
