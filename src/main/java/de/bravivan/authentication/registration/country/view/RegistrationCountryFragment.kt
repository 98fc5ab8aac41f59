/*
 * Hosts the country step of registration as a Compose screen. Its view model comes from an
 * injected PresenterFactory and gets a SavedStateHandle. The screen renders the view model's UI
 * state and sends user events back to it. Navigation events from the view model go to the injected
 * SignUpNavigator. Injection must happen in onCreateView before anything reads the view model.
 */
package de.bravivan.authentication.registration.country.view

import app.fragment.compose.createComposeView
import registration.country.navigation.InjectorFactoryProvider
import app.android.ext.hideTitle
import app.inject.navigation.PresenterFactory
import signup.navigation.SignUpNavigator
import registration.country.compose.RegistrationCountryScreen
import app.ui.theme.ProvideDlsTheme
import registration.country.view.RegistrationCountryViewModel
import registration.country.view.RegistrationCountryViewModelImpl
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegistrationCountryFragment: Fragment() {
    /**
     * Lazy: the factory lambda runs only on first access and reads the lateinit viewModelFactory.
     * If no component injected it, that first access throws UninitializedPropertyAccessException.
     */
    private val viewModel: RegistrationCountryViewModel by viewModels<RegistrationCountryViewModelImpl> {
        viewModelFactory { initializer {
            viewModelFactory.createPresenter(createSavedStateHandle())
        } }
    }

    @Inject
    lateinit var viewModelFactory: PresenterFactory

    @Inject
    lateinit var navigator: SignUpNavigator

    private fun setupActionBar(){
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar

        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
    }

    private fun setupBackHandler(){
        // Bound to viewLifecycleOwner, so the callback is dropped with the view. System back goes
        // to the view model instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.handleUiEvent(RegistrationCountryUiEvent.OnBackClicked)
        }
    }

    private fun setupEventObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled on stop.
            // collectLatest cancels handling of an event still in progress when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.getNavigationEvents().collectLatest { navigationEvent ->
                    navigator.handleNavigation(navigationEvent)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Members are injected by the component the hosting context provides, if any
        (requireContext() as? InjectorFactoryProvider)?.getCountryFactory()?.create(findNavController())?.inject(this)
        requireActivity().hideTitle()

        return createComposeView {
            ProvideDlsTheme {
                val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
                RegistrationCountryScreen(uiState, viewModel::handleUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupBackHandler()
        setupEventObserver()

        // Sent last, after the action bar, back callback and navigation collector are set up.
        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnViewCreated)
    }
}
