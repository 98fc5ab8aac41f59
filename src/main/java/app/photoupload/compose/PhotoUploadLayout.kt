/*
 * Lays out the photo upload screen as a scrollable column of headlines, focus card and optional
 * delete button, with a bottom bar pinned beneath it. Press changes from the focus card set a
 * local nudge flag, which both locks scrolling and goes back to the card as its editing state. The
 * card, the delete button and the bottom bar all send UI events through the same dispatch
 * callback, while card clicks go to onDelete.
 */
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
import photoupload.component.BottomBar
import photoupload.component.DeleteButton
import photoupload.component.FocusCard
import photoupload.component.Headlines
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import spacers.DlsColumnSpacerL
import spacers.DlsColumnSpacerXL
import spacers.DlsColumnSpacerXXL

@Composable
fun PhotoUploadLayout(
    photoContent: PhotoUploadContent,
    onUiEventLocalDispatch: (PhotoUploadUiEvent) -> Unit,
    actionButton: @Composable () -> Unit,
    onBottomBarHeightPx: (Int) -> Unit = {},
    onDelete: () -> Unit = {}
) {

    val focusCardContent = photoContent.focusCardContent

    // Scrolling is disabled while the nudge is shown.
    var isNudgeVisible by remember { mutableStateOf(false) }

    // Inset padding keeps both the scroll area and the bottom bar clear of the status and
    // navigation bars.
    Column(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scroll area whatever height the bottom bar leaves, so the bar stays
        // in view at the bottom instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState(), enabled = !isNudgeVisible)
                .weight(1f)
        ) {
            DlsColumnSpacerL()
            Headlines()
            DlsColumnSpacerXXL()
            FocusCard(
                focusCardContent = focusCardContent, isEditing = isNudgeVisible,
                onPressedChange = { isNudgeVisible = it },
                onUiEvent = onUiEventLocalDispatch, onClick = onDelete
            )

            if (photoContent.isDeleteButtonVisible) {
                DlsColumnSpacerXL()
                DeleteButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    handleUiEvent = onUiEventLocalDispatch
                )
            }
            // This trailing space is a fixed 76dp and is not derived from the height that
            // BottomBar reports through onBottomBarHeightPx.
            Spacer(modifier = Modifier.height(76.dp))
        }
        BottomBar(onUiEventLocalDispatch, actionButton, onBottomBarHeightPx)
    }
}
