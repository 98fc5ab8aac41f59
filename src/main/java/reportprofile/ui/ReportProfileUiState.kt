/*
 * Describes what the report-profile screen shows: the chosen reason, the text and contact fields,
 * a selected and a disabled flag for each of three evidence kinds, and the switch, button, loading
 * and success flags.
 */
package reportprofile.ui

import de.bravivan.profilereport.domain.model.ReportingReason

data class ReportProfileUiState(
    val selectedReason: ReportingReason? = null,
    val reportText: String = "",
    val email: String = "",
    val name: String = "",
    val evidenceProfileContentSelected: Boolean = false,
    val evidencePhotosSelected: Boolean = false,
    val evidenceChatSelected: Boolean = false,
    val evidenceProfileContentDisabled: Boolean = false,
    val evidencePhotosDisabled: Boolean = false,
    val evidenceChatDisabled: Boolean = false,
    val confirmSwitchChecked: Boolean = false,
    val reportButtonActive: Boolean = false,
    val needToShowAboutYou: Boolean = true,
    val isLoading: Boolean = false,
    val successState: Boolean = false,
)
