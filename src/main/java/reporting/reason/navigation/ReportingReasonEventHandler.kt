/*
 * Declares the single entry point through which reporting-reason events are handled.
 */
package reporting.reason.navigation

interface ReportingReasonEventHandler {
    fun handleEvent(event: ReportingReasonEvent)
}
