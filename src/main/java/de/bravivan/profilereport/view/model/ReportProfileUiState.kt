/*
 * Screen state is either Loading or Content, where Content holds the reasons, input text, teaser
 * flag and report button state.
 */
package de.bravivan.profilereport.view.model

sealed class ReportProfileUiState {
    data class Content(
        val reasons: List<ProfileReportingReasonUI>,
        val sendMessagedChecked: Boolean,
        val furtherInformationInput: String,
        val healthyDatingText: String,
        val reportButtonText: String,
        val reportButtonLoading: Boolean,
        val showHealthyDatingTeaser: Boolean,
    ) : ReportProfileUiState() {
        fun furtherInformationProvided(): Boolean = furtherInformationInput.isNotBlank()
        fun reasonSelected(): Boolean = reasons.any { it.selected }
    }
    object Loading : ReportProfileUiState()

    /**
     * True only for Content with at least one selected reason and non-blank further information,
     * so Loading always gives false.
     */
    fun reportButtonEnabled() = this is Content && this.reasonSelected() && this.furtherInformationProvided()
}
