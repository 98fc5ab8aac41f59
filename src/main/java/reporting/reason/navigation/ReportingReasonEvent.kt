package reporting.reason.navigation

import reportprofile.ui.ReportingCalleVelResult

/**
 * Each event is one outcome of the reporting reason screen that the navigation acts on.
 */
sealed interface ReportingReasonEvent {
    /**
     * ReasonSelected carries the chosen reason, while Dismissed means no reason was chosen.
     */
    data class ReasonSelected(val reason: ReportingCalleVelResult) : ReportingReasonEvent
    data object Dismissed : ReportingReasonEvent
}
