/*
 * Builds the search-gender view model by handing the injected use cases and the domain-to-bundle
 * mapper to SearchGenderViewModelImpl. Only the abstract SearchGenderViewModel class is accepted,
 * so the screen asks for the contract and always receives this one implementation.
 */
package searchsettings.gender.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import app.mapping.Mapper

class SearchGenderViewModelFactory(
    private val getSearchGendersUseCase: GetSearchGendersUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val updateSearchGendersUseCase: UpdateSearchGendersUseCase,
    private val searchGenderToSearchGenderBundleModelMapper: Mapper<SearchGender, SearchGenderBundleModel>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class comparison, so asking for SearchGenderViewModelImpl itself or any other
        // subtype is rejected rather than matched.
        if (modelClass == SearchGenderViewModel::class.java) {
            return SearchGenderViewModelImpl(
                getSearchGendersUseCase,
                trackEventUseCase,
                updateSearchGendersUseCase,
                searchGenderToSearchGenderBundleModelMapper,
            ) as T
        } else {
            // The class name is put in the message so an unexpected request can be traced.
            throw IllegalArgumentException("ViewModel not supported. ${modelClass.name}")
        }
    }
}
