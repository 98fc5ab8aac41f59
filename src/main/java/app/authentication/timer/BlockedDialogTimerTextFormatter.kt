/*
 * Contract turning remaining milliseconds into the blocked dialog's timer text model.
 */
package app.authentication.timer

import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText

interface BlockedDialogTimerTextFormatter {
    fun formatRemaining(remainingMillis: Long): DeviceVerificationBlockedDialogTimerText
}
