/*
 * Holds violation categories and reporting reasons, both starting empty, and only the categories
 * are publicly accessible.
 */
package profilereport

import de.bravivan.profilereport.domain.model.ProfileReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory

class ProfileReportState() {

    var violationCategories: List<ViolationCategory> = emptyList()
    private var reportingReasons: List<ProfileReportingReason> = emptyList()
}
