package messaging2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import messaging.MessagingToolbarViewModel
import messaging.compose.MessagingToolbar

/**
 * The messaging bottom sheet's toolbar: shows the partner from the view model's toolbar state; a
 * click on it asks the view model to open the partner's profile.
 */
@Composable
fun MessagingBottomSheetToolbarWrapper(viewModel: MessagingToolbarViewModel) {
    // Collects only while the lifecycle is at least STARTED, and each new toolbar state recomposes
    // the toolbar.
    val toolbarState by viewModel.toolbarState.collectAsStateWithLifecycle()
    // The click handler spans the whole toolbar, so a tap anywhere on it loads the profile.
    MessagingToolbar(
        uiState = toolbarState,
        modifier = Modifier.clickable { viewModel.loadProfile() },
    )
}
