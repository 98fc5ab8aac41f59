package de.bravivan.searchsettings.location.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.enableEdgeToEdgeFragment
import app.searchsettings.LocationSettingsComponentProvider
import app.fragment.compose.createComposeView
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject
import kotlinx.coroutines.launch
import searchsettings.location.compose.LocationSettingsScreen
import settings.location.SettingsEventHandler
import app.ui.theme.ProvideDlsTheme

/**
 * Hosts the location search settings screen. Its dependencies come from the application, which
 * must implement LocationSettingsComponentProvider.
 */
class LocationSettingsFragment : Fragment() {

    /**
     * Receives the view model's navigation events, which are collected only while the view is
     * started.
     */
    @Inject
    lateinit var navigator: SettingsEventHandler

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: LocationSettingsViewModel.Factory

    /**
     * The view model gets the fragment's saved state, so the edited search survives process death.
     */
    private val viewModel: LocationSettingsViewModel by viewModels {
        viewModelFactory {
            initializer<LocationSettingsViewModel> {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    /**
     * check smart-casts applicationContext, so the factory call below needs no cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // Injection runs here, before the view model is first read, because the lazy delegate
        // reads the lateinit factory.
        check(applicationContext is LocationSettingsComponentProvider) {
            "${applicationContext.javaClass.simpleName} does not implement " +
                "${LocationSettingsComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}"
        }
        // The component gets the parent fragment manager, navigation controller and activity for
        // the navigation it performs.
        applicationContext.getLocationSettingsComponentFactory()
            .create(requireContext(), parentFragmentManager, findNavController(), requireActivity())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The screen gets the whole view model and reads its state and sends its events itself.
        ProvideDlsTheme {
            LocationSettingsScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied on each view creation, so a re-created view is drawn edge to edge again.
        enableEdgeToEdgeFragment()
        // Back leaves through the view model, which decides whether a search result goes back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.dismiss()
        }
        // Navigation is collected only while the view is started, so no dialog or navigation runs
        // while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.handleEvent(it) }
            }
        }
    }
}
