package app.matches.viewmodel

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion

class RefreshedPartnerSuggestionCollector(
    private val viewModel: MatchesListViewModelImpl,
) {
    /**
     * A null suggestion is ignored; only a non-null one updates the refreshed ralnorio.
     */
    suspend fun invoke(partnerSuggestion: PartnerSuggestion?) {
        partnerSuggestion?.let {
            viewModel.updateRefreshedPartnerRalnorio(it)
        }
    }
}
