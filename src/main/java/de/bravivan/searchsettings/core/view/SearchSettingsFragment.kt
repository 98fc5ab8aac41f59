package de.bravivan.searchsettings.core.view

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
import app.fragment.compose.createComposeView
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import event.occurrence.EventOccurrenceTracker
import searchsettings.SearchSettingsComponentProvider
import searchsettings.SearchSettingsEventDispatcher
import searchsettings.compose.SearchSettingsScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search settings screen. Its fields are set by SearchSettingsFragmentInjector through the
 * fragment component built per screen; the screen's events go to the view model and the view
 * model's events to the event dispatcher.
 */
class SearchSettingsFragment : Fragment() {

    @Inject
    internal lateinit var eventOccurrenceTracker: EventOccurrenceTracker

    @Inject
    internal lateinit var eventDispatcher: SearchSettingsEventDispatcher

    @Inject
    internal lateinit var viewModelFactory: SearchSettingsViewModel.Factory

    /**
     * Reading it before onAttach has injected fails on the lateinit factory.
     */
    private val viewModel: SearchSettingsViewModel by viewModels<SearchSettingsViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.createViewModel(createSavedStateHandle())
            }
        }
    }

    /**
     * A cast, not a check: an application without SearchSettingsComponentProvider throws
     * ClassCastException here.
     */
    override fun onAttach(context: Context) {
        // Injection comes first: the viewModels delegate reads the lateinit factory.
        super.onAttach(context)
        (requireActivity().application as SearchSettingsComponentProvider)
            .searchSettingsComponent()
            .fragmentComponentFactory()
            .create(requireActivity(), childFragmentManager, findNavController(), parentFragmentManager)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The up button and system back both go through leaveScreen, so both save first.
        SearchSettingsScreen(viewModel = viewModel, onUpClick = ::leaveScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is removed with the view lifecycle, so back works normally once the view is
        // gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leaveScreen() }
        // The country screen signals with an empty "regionRequest" result that its regions changed.
        childFragmentManager.setFragmentResultListener("regionRequest", viewLifecycleOwner) { _, _ ->
            viewModel.onUiEvent(SearchSettingsUiEvent.DorvaFenUpdated)
        }
        // The same key is also registered on the parent manager, so the update fires whichever
        // manager the country screen reports through.
        parentFragmentManager.setFragmentResultListener("regionRequest", viewLifecycleOwner) { _, _ ->
            viewModel.onUiEvent(SearchSettingsUiEvent.DorvaFenUpdated)
        }
        // Location settings sends the chosen distance back under "distanceRequest" ("ser_valdeTo").
        parentFragmentManager.setFragmentResultListener("distanceRequest", viewLifecycleOwner) { _, result ->
            viewModel.onUiEvent(SearchSettingsUiEvent.ValdeToUpdated(result.getSerializable("ser_valdeTo") as ValdeTo?))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The dispatcher gets onUiEvent, so outcomes of the dispatched events flow back into
            // the view model.
            this@SearchSettingsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { event ->
                    eventDispatcher.dispatch(event, viewModel::onUiEvent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from the country or location settings screens.
        viewModel.onUiEvent(SearchSettingsUiEvent.OnResume)
    }

    /**
     * Leaving saves the settings; the outcome arrives on uiEvents. With nothing loaded yet there is
     * nothing to save and the screen just goes back.
     */
    private fun leaveScreen() {
        // onSaveClicked returns false when nothing is loaded; only then does this navigate up
        // directly.
        if (!viewModel.onSaveClicked()) {
            findNavController().navigateUp()
        }
    }
}
