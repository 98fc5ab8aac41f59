/*
 * Supplies the remove-partner flow with a way to navigate to the profile-report graph.
 */
package profile.report

import androidx.navigation.NavDirections
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.profilereport.view.model.ReportProfileParams
import app.navigation3.GlobalNavDirections as ProfileReportDirections
import removepartner.di.RemovePartnerNavigationFactory

internal class ProfileReportNavigator : RemovePartnerNavigationFactory {
    /**
     * Wraps the chiffre and tracking path into ReportProfileParams as the argument of the report
     * graph's directions.
     */
    override fun createNavigation(chiffre: String, path: TrackingPath): NavDirections {
        return ProfileReportDirections.reportGraph(ReportProfileParams(chiffre, path))
    }
}
