/*
 * Lists each one-off request the report-profile screen can send to its navigator: moving back or
 * on, showing errors and confirmations, or opening legal documents.
 */
package de.bravivan.profilereport.view.dsa

sealed interface ReportProfileEvent {
    data object NavigateUp : ReportProfileEvent
    data class NavigateCalleVel(val selectedReasonName: String?) : ReportProfileEvent
    data class GenericError(val errorMessage: String) : ReportProfileEvent
    data object AskConfirmAbort : ReportProfileEvent
    data object OpenGuidelines : ReportProfileEvent
    data object OpenTerms : ReportProfileEvent
}
