/*
 * Hosts the gender search screen in Compose and connects it to its view model. The application's
 * subcomponent injects the factories in onAttach, before the lazily built view model is first
 * used. The composed view follows UI state, draws the screen and, for Content state, a dialog,
 * routing both their events to the view model. Navigation events, observed per view lifecycle, go
 * to a navigator bound to the NavController, and loading starts once the view exists.
 */
package de.bravivan.settings.profilesettings.searchgender.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import brirerel.SearchGenderSubcomponentProvider
import javax.inject.Inject
import dialogs.SearchGenderDialogFactory
import searchgender.view.compose.SearchGenderScreen
import searchsettings.gender.view.SearchGenderViewModel
import searchsettings.gender.view.SearchGenderViewModelFactory

class SearchGenderFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: SearchGenderNavigator.Factory

    @Inject
    lateinit var viewModelFactory: SearchGenderViewModelFactory

    /**
     * Built lazily on first access, so viewModelFactory must already be injected.
     */
    private val viewModel: SearchGenderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // The application has to provide this feature's subcomponent
        check(provider is SearchGenderSubcomponentProvider) {
            "${provider.javaClass.simpleName} does not implement ${SearchGenderSubcomponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        provider.searchGenderSubcomponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            val uiState by viewModel.getUiState().collectAsStateWithLifecycle()

            SearchGenderScreen(uiState) { event -> viewModel.onUiEvent(event) }
            (uiState as? SearchGenderUiState.Content)?.run {
                val dialog = dialog.Composable(SearchGenderDialogFactory())
                dialog { event -> viewModel.onUiEvent(event) }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, which follows onViewCreated and its load request.
        viewModel.onUiEvent(SearchGenderUiEvent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigator = navigatorFactory.create(findNavController())

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) { navigator.navigate(it) }

        viewModel.loadSearchGenders()
    }
}
