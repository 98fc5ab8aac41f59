/*
 * Events carrying a reason, a send-message flag, further-information text, or a plain report
 * click.
 */
package de.bravivan.profilereport.view.model

sealed class UiEvent {
    data class CalleVelChanged(val reason: ProfileReportingReasonUI) : UiEvent()
    data class SendMessageEnabledChanged(val enabled: Boolean) : UiEvent()
    data class FurtherInformationChanged(val info: String) : UiEvent()
    object ReportClicked : UiEvent()
}
