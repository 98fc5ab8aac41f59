/*
 * Holds what the report form has collected, namely the reason, text, contact fields, user id,
 * evidence choices and status flags, which ProfileReportingMapper turns into a ProfileReporting.
 */
package reportprofile.ui

import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.domain.model.ReportingReason

data class ReportFormInput(
    val selectedReason: ReportingReason? = null,
    val reportText: String = "",
    val name: String = "",
    val email: String = "",
    val userId: String = "",
    val selectedEvidences: Set<Evidence> = setOf(),
    val disabledEvidences: Set<Evidence> = setOf(),
    val confirmSwitchSelected: Boolean = false,
    val isLoading: Boolean = false,
    val successState: Boolean = false,
)
