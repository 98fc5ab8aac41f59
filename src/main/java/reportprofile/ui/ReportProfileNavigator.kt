/*
 * Contract for turning a report-profile event into navigation.
 */
package reportprofile.ui

import de.bravivan.profilereport.view.dsa.ReportProfileEvent

interface ReportProfileNavigator {
    fun navigate(event: ReportProfileEvent)
}
