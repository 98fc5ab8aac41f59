/*
 * Sealed result type that navigator dialogs pass back; its only case carries the chosen
 * notification permission state.
 */
package zentevan.navigation

import de.bravivan.authentication.zentevan.view.model.NotificationPermissionState

sealed interface PermissionDialogResult {
    data class NotificationPermissionResult(
        val state: NotificationPermissionState
    ) : PermissionDialogResult
}
