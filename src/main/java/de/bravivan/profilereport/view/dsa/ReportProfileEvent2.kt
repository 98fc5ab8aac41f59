/*
 * Defines the user actions that the report-profile screen passes to
 * ReportProfileViewModel.onEvent, which handles each subtype in one exhaustive when. The objects
 * carry no data, and the classes carry the new value of a field.
 */
package de.bravivan.profilereport.view.dsa

import de.bravivan.profilereport.domain.model.Evidence

internal sealed interface ReportProfileEvent2 {

    data object SelectReason : ReportProfileEvent2

    data object GoBack : ReportProfileEvent2

    data class ReportTextChanged(
        val newValue: String
    ) : ReportProfileEvent2

    /**
     * A newValue of true selects the evidence; false deselects it, unless it is the selected
     * reason's default evidence.
     */
    data class EvidenceChanged(
        val evidence: Evidence,
        val newValue: Boolean,
    ) : ReportProfileEvent2

    data class ConfirmSwitchChanged(
        val newValue: Boolean
    ) : ReportProfileEvent2

    data class EmailTextChanged(
        val newValue: String
    ) : ReportProfileEvent2

    data class NameTextChanged(
        val newValue: String
    ) : ReportProfileEvent2

    data object SendReport : ReportProfileEvent2

    data object CommunityGuidelinesClicked : ReportProfileEvent2

    data object TermsAndConditionsClicked : ReportProfileEvent2
}
