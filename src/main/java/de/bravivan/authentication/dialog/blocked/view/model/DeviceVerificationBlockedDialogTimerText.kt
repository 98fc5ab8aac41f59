/*
 * Carries the blocked dialog's timer text together with separate minute and second counts.
 */
package de.bravivan.authentication.dialog.blocked.view.model

data class DeviceVerificationBlockedDialogTimerText(
    val timerText: String,
    val minutes: Long,
    val seconds: Long
)
