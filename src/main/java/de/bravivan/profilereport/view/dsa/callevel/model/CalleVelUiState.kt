package de.bravivan.profilereport.view.dsa.callevel.model

sealed class CalleVelUiState {
    /**
     * Content holds the category list and an optional picked reason; null disables saving.
     */
    data class Content(val selectedReason: ReasonListItem?, val categories: List<CategoryListItem>) :
        CalleVelUiState() {
        // Saving is only possible once a reason has been picked
        override val isSaveEnabled: Boolean = selectedReason != null
    }

    data object Loading : CalleVelUiState()
    data object Error : CalleVelUiState()

    /**
     * Loading and Error keep this false; only Content overrides it.
     */
    open val isSaveEnabled: Boolean = false
}
