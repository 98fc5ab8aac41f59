/*
 * Converts the report form's input into the domain ProfileReporting model, blanking the reporter's
 * name and email when the selected reason is anonymous.
 */
package reportprofile.ui

import de.bravivan.profilereport.domain.model.ProfileReporting

class ProfileReportingMapper {

    /**
     * With no reason selected, reason becomes empty and the name and email are kept, since null ==
     * true is false.
     */
    fun toProfileReporting(reportFormInput: ReportFormInput) = ProfileReporting(
        chiffre = reportFormInput.userId,
        reason = reportFormInput.selectedReason?.name ?: "",
        freetext = reportFormInput.reportText,
        reporterName = if (reportFormInput.selectedReason?.anonymous == true) "" else reportFormInput.name,
        reporterEmail = if (reportFormInput.selectedReason?.anonymous == true) "" else reportFormInput.email,
        evidence = reportFormInput.selectedEvidences
    )
}
