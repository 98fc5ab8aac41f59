/*
 * Connects DowntimeAlertViewModel to its UI: the view model's state is collected as Compose state,
 * and each DowntimeAction from MaintenanceAlertContent is forwarded to onAction.
 */
package downtime2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.bravivan.messenger.downtime.view.DowntimeAction
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModel

@Composable
fun MaintenanceAlertScreen(viewModel: DowntimeAlertViewModel) {
    val state = viewModel.state.collectAsState().value
    MaintenanceAlertContent(state) { onReactionSelected(viewModel, it) }
}

private fun onReactionSelected(viewModel: DowntimeAlertViewModel, downTimeAction: DowntimeAction) {
    viewModel.onAction(downTimeAction)
}
