/*
 * Screen state is either loading, meaning in progress with a LoadingStory or an error holding an
 * Int message, or success with the pages, the partner name and the current page index.
 */
package de.bravivan.compatibilitycheck.view.model

sealed interface CompatibilityCheckUiState {
    sealed interface Loading : CompatibilityCheckUiState {
        data class InProgress(val loadingStory: LoadingStory) : Loading
        data class Error(val message: Int) : Loading
    }

    data class Success(
        val data: List<CompatibilityCheckResultPage>,
        val partnerName: String,
        val currentPageIndex: Int,
    ) : CompatibilityCheckUiState
}
