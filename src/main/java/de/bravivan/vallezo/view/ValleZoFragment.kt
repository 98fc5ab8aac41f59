package de.bravivan.vallezo.view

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
import androidx.navigation.fragment.findNavController
import app.android.ext.observeFragmentResult
import app.resourceids.MatchProfileViewModel
import app.resourceids.MatchProfileViewModelFactory
import app.resourceids.NavigationHandlerFactory
import app.resources.layout.LayoutResources
import app.fragment.compose.createComposeView
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import services.ValleZoComponentProvider
import app.ui.theme.ProvideDlsTheme
import vallezo.compose.ValleZo
import vallezo.view.ValleZoNavigationHandlerFactory

/**
 * Featured profiles screen: one profile card at a time, liked or skipped from the footer. The card
 * itself is the match profile, driven by its own view model and navigation handler.
 */
class ValleZoFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ValleZoViewModel.Factory

    @Inject
    lateinit var matchProfileViewModelFactory: MatchProfileViewModelFactory

    @Inject
    lateinit var navigationHandlerFactory: NavigationHandlerFactory

    @Inject
    lateinit var evreTraNavigationHandlerFactory: ValleZoNavigationHandlerFactory

    /**
     * Created on first access, so the injected factory must be set by then; onAttach injects.
     */
    private val viewModel: ValleZoViewModel by viewModels<ValleZoViewModelImpl> {
        // createSavedStateHandle reads the creation extras, so it can only be called inside the
        // initializer.
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    private val matchProfileViewModel: MatchProfileViewModel by viewModels {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                // The handle comes from this fragment's saved state, so the card's state is
                // restored along with the fragment.
                matchProfileViewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireContext works here because super.onAttach has already run.
        val applicationContext = requireContext().applicationContext
        // Injection must happen before any @Inject field is read; an application that does not
        // provide the component fails here with the class names involved.
        check(applicationContext is ValleZoComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${ValleZoComponentProvider::class.java.simpleName} required by ${context::class.java.simpleName}"
        }
        // onAttach runs before onCreateView and onViewCreated, where the factories and view models
        // are first read.
        applicationContext.valleZoComponent().injector.injectFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // Collection follows the view's lifecycle, not the fragment's. It therefore stops
            // while the view is destroyed but the fragment is kept on the back stack.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            val matchUiState by matchProfileViewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            val matchScrollState by matchProfileViewModel.scrollState.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            )

            ProvideDlsTheme {
                ValleZo(
                    uiState = uiState,
                    handleUiEvent = viewModel::handleEvent,
                    matchProfileUiState = matchUiState,
                    matchProfileScrollState = matchScrollState,
                    handleMatchProfileUiEvent = matchProfileViewModel::onUiEvent,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back goes through the view model, which decides whether to leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to the view lifecycle and always enabled. While this view is
            // alive, the activity's own back handling does not run.
            viewModel.handleEvent(ValleZoUiEvent.BackPressed)
        }

        // Everything that reacts to the view model is set up before Initialize is sent.
        setupNavigationHandler()
        setupProfileCardNavigationHandler()
        registerFragmentResultListeners()

        // Sent on every view creation, including a return from the back stack, not once per
        // fragment.
        viewModel.handleEvent(ValleZoUiEvent.Initialize)
    }

    override fun onResume() {
        super.onResume()
        // Sent each time the screen comes back to the foreground, after the view already exists.
        viewModel.handleEvent(ValleZoUiEvent.Resume)
    }

    override fun onStop() {
        // Sent before super.onStop, while the fragment is still in the started state.
        viewModel.handleEvent(ValleZoUiEvent.Stop)
        super.onStop()
    }

    /**
     * A removed partner or a closed messaging sheet each move the screen on by one profile.
     */
    private fun registerFragmentResultListeners() {
        // All four results share the request key LayoutResources.layoutMain; only the bundle key
        // tells them apart. Only the reaction sheet's payload is read.
        observeFragmentResult<Any>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "RESULT_REMOVE_PARTNER_SUCCESS",
        ) { viewModel.handleEvent(ValleZoUiEvent.ProfileProcessed) }

        // A missing bundle or user name becomes an empty name, never null.
        observeFragmentResult<Bundle?>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "reactionSheetResult",
        ) { viewModel.handleEvent(ValleZoUiEvent.ReactionSheetClosed(this?.getString("reactionSheetResultUserName").orEmpty())) }

        observeFragmentResult<Any>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "messagingBottomSheetResultChiffre",
        ) { viewModel.handleEvent(ValleZoUiEvent.MessagingClosed) }

        observeFragmentResult<Any>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "searchSettingsChanged",
        ) { viewModel.handleEvent(ValleZoUiEvent.SearchSettingsUpdated) }
    }

    private fun setupNavigationHandler() {
        // This handler works on the parent fragment manager and nav controller. The card's handler
        // works on this fragment's child fragment manager.
        val navigationHandler = evreTraNavigationHandlerFactory.createNavigationHandler(
            activity = requireActivity(),
            parentNavController = findNavController(),
            parentFragmentManager = parentFragmentManager,
            fragment = this,
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation is collected only while the view is started. It stops below STARTED and
            // resumes on return, so no navigation runs while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(navigationHandler::handleNavigationEvent)
            }
        }
    }

    private fun setupProfileCardNavigationHandler() {
        // Sheets opened by the profile card belong to this fragment and report back to it.
        val navigationHandler = navigationHandlerFactory.create(
            requireContext(),
            requireActivity(),
            childFragmentManager,
            findNavController(),
            this,
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same lifecycle bounds as the screen's own navigation events.
                matchProfileViewModel.navigationEvents.collect(navigationHandler::handle)
            }
        }
    }
}
