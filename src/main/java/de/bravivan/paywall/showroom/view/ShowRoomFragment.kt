/*
 * Hosts the show room Compose screen inside a fragment. On attach, it reads the navigation
 * argument data and passes it to the show room component factory, then binds itself. Once the view
 * exists, it tracks a screen view, watches view model events and routes back presses to the view
 * model. Each event closes the paywall: it finishes the activity when that is a PaywallActivity,
 * and otherwise posts a paywallClosed result through the navigation controller.
 */
package de.bravivan.paywall.showroom.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.android.ext.NavigationHelper
import showroom.ShowRoomComponentProvider as ShowRoomComponent
import de.bravivan.paywall.funnel.view.PaywallActivity
import showroom.event.ShowRoomUiEvent
import paywall.showroom.injection.ShowRoomFragmentArgs
import paywall.showroom.injection.ShowRoomViewModel
import paywall.showroom.injection.ShowRoomViewModelFactory
import bu.ShowRoomScreen
import javax.inject.Inject

class ShowRoomFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ShowRoomViewModelFactory

    private val viewModel: ShowRoomViewModel by viewModels { viewModelFactory }

    /**
     * Parsed lazily from the fragment arguments, so those arguments must already be set when
     * onAttach reads data.
     */
    private val navArgs: ShowRoomFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val room = navArgs.data

        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the show room dependency graph.
        check(componentProvider is ShowRoomComponent) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${ShowRoomComponent::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Must run before viewModel is first read, because the viewModels lambda reads the
        // lateinit viewModelFactory.
        componentProvider.showRoomComponent().getFactory().create(room).bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ShowRoomScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs on every view creation, so a view rebuilt from the back stack tracks
        // another screen view.
        viewModel.trackScreenView()
        observeViewModel()
        registerBackCallback()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses reach only the view model here; any closing happens later through the
            // events observer.
            viewModel.onEvent(ShowRoomUiEvent.Placeholder)
        }
    }

    private fun observeViewModel() {
        viewModel.events.observe(viewLifecycleOwner) {
            // The host type decides how to close: a PaywallActivity is finished outright, and any
            // other host gets the result through navigation.
            if (requireActivity() is PaywallActivity) {
                requireActivity().finish()
            } else {
                // Uses paywallClosed both as the result key and as the bundle entry, with the
                // value true.
                NavigationHelper.setNavigationResult(
                    findNavController(),
                    "paywallClosed",
                    bundleOf("paywallClosed" to true)
                )
            }
        }
    }
}
