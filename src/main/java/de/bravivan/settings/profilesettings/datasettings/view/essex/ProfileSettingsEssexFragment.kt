/*
 * Shows a Compose screen built from the selectableEssexes and selectedEssex navigation arguments
 * and backs it with a view model created from them. Injection in onAttach has to come first,
 * because the lazy view model factory reads the injected viewModelFactory. Back presses, a
 * tracking event on each resume and screen UI events all go to handleUiEvent, the screen renders
 * uiState, and navigationFlow events are passed to the injected navigator.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiEvent
import app.ui.theme.ProvideDlsTheme
import app.settings.essex.ProfileSettingsEssexFragmentArgs
import app.settings.essex.inject
import Yx.ProfileSettingsEssexNavigator
import essex.compose.ProfileSettingsEssexScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileSettingsEssexFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ProfileSettingsEssexViewModel.ViewModelFactory

    @Inject
    lateinit var navigator: ProfileSettingsEssexNavigator

    private val navArgs: ProfileSettingsEssexFragmentArgs by navArgs()

    /**
     * The initializer runs only on first access and reads the lateinit viewModelFactory, so
     * nothing may read viewModel before onAttach has injected.
     */
    private val viewModel: ProfileSettingsEssexViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(navArgs.selectableEssexes.toList(), navArgs.selectedEssex)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so both lateinit fields are set by the time the view reads
        // viewModel.
        inject(findNavController())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; back presses
        // become NavigateUp events instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.NavigateUp)
        }

        return createComposeView {
            ProvideDlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                ProfileSettingsEssexScreen(uiState, viewModel::handleUiEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen tracks another view.
        viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.TrackScreenView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObservingEvents()
    }

    private fun startObservingEvents() {
        // Navigation events are only handled while the fragment is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If a new event arrives while navigator.handle is still suspended, collectLatest
                // cancels that earlier handling.
                viewModel.navigationFlow.collectLatest { event ->
                    navigator.handle(event)
                }
            }
        }
    }
}
