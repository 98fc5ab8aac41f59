/*
 * Hosts a Compose screen backed by two view models: one drives the main screen state and its
 * navigation, the other supplies match-profile state, scroll state and a separate stream of
 * navigation events. Dependencies are injected in onAttach from the application object, and both
 * view models are built lazily from those injected factories, so they can only be touched after
 * injection. onCreateView styles the system bars and collects both states into the screen.
 * onViewCreated then wires both navigators, registers fragment result listeners and finally sends
 * OnCreated, and each registered result is turned into a ProfileProcessed event.
 */
package de.bravivan.syvalio.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.fragment.compose.createComposeView
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import registration.evretra.SyvaLioComponentProvider
import app.android.ext.observeFragmentResult
import app.android.ext.observeFragmentResultOnce
import app.android.ext.setBackPressedCallback
import app.android.ext.setNavigationBarAppearanceFragment
import app.android.ext.setStatusBarAppearanceFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.layout.LayoutResources
import app.resourceids.MatchProfileViewModel
import app.resourceids.MatchProfileViewModelFactory
import app.resourceids.NavigationHandlerFactory
import syvalio.navigation.SyvaLioNavigatorFactory
import app.notification.strings.DrawableIds
import app.ui.theme.ProvideDlsTheme

class SyvaLioFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SyvaLioViewModel.SyvaLioViewModelFactory

    @Inject
    lateinit var matchProfileViewModelFactory: MatchProfileViewModelFactory

    @Inject
    lateinit var matchProfileNavigatorFactory: NavigationHandlerFactory

    @Inject
    lateinit var navigatorFactory: SyvaLioNavigatorFactory

    /**
     * The initializer runs on first access, not at construction, so viewModelFactory must already
     * be injected by then; the result of create() is cast to the implementation type the delegate
     * is keyed on, and any other type would throw ClassCastException.
     */
    private val evreTraViewModel: SyvaLioViewModel by viewModels<SyvaLioViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create() as SyvaLioViewModelImpl
            }
        }
    }

    /**
     * Unlike the main view model, this factory receives the SavedStateHandle built from the
     * fragment's creation extras, so its saved state is scoped to this fragment.
     */
    private val matchProfileViewModel: MatchProfileViewModel by viewModels {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                matchProfileViewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val application = applicationContext.applicationContext
        // Injection must finish here, before onCreateView first reads the lazy view models whose
        // factories come from these lateinit fields; an application that is not a
        // SyvaLioComponentProvider aborts attachment with an IllegalStateException naming the
        // application class, the interface and the context class.
        if (application is SyvaLioComponentProvider) {
            application.getEvreTraComponent().inject(this)
        } else {
            val applicationClassName = application::class.java.simpleName
            val componentProviderClassName = SyvaLioComponentProvider::class.java.simpleName
            val contextClassName = applicationContext::class.java.simpleName
            throw IllegalStateException("$applicationClassName does not implement $componentProviderClassName required by $contextClassName")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // set status bar color
        setStatusBarAppearanceFragment(
            DrawableIds.systemBarBackground,
            false,
        )
        // set navigation bar color
        setNavigationBarAppearanceFragment(
            DrawableIds.systemBarBackground,
            false,
            enforceContrastIfAvailable = false,
        )

        setBackPressedCallback()

        return createComposeView {
            // Collection is bound to the view's lifecycle, so it pauses below STARTED and ends
            // when the view is destroyed, even if the fragment instance stays on the back stack.
            val uiState by evreTraViewModel.uiState.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
            )
            val matchUiState by matchProfileViewModel.uiState.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
            )
            val matchScrollState by matchProfileViewModel.scrollState.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            )

            ProvideDlsTheme {
                // Events flow back through method references, so main screen events reach the main
                // view model and profile card events reach the match profile view model.
                SyvaLioScreen(
                    uiState = uiState,
                    matchUiState = matchUiState,
                    matchScrollState = matchScrollState,
                    onUiEvent = evreTraViewModel::onUiEvent,
                    onMatchProfileUiEvent = matchProfileViewModel::onUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again whenever the view is recreated, so both navigators, the result
        // listeners and the OnCreated event are set up anew each time.
        setupNavigator()
        setupProfileCardNavigator()

        registerFragmentResultListeners()

        evreTraViewModel.onUiEvent(SyvaLioUiEvent.OnCreated)
    }


    private fun registerFragmentResultListeners() {
        // The first three listeners share the layoutMain request key and differ only by result
        // key, while the last one listens by key alone through the one-shot variant; every handler
        // below sends the same ProfileProcessed event.
        observeFragmentResult<Any>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "RESULT_REMOVE_PARTNER_SUCCESS"
        ) { onRemovePartnerResult() }

        observeFragmentResult<Any>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "reactionSheetResult"
        ) { onReactionSheetResult() }

        observeFragmentResult<String>(
            requestKeyResId = LayoutResources.layoutMain,
            key = "messagingBottomSheetResultChiffre"
        ) { onMessagingResult(this) }

        observeFragmentResultOnce<Boolean>(
            key = "matching_result_liked"
        ) { onMatchingResultLiked(it) }
    }

    private fun onRemovePartnerResult() {
        evreTraViewModel.onUiEvent(
            SyvaLioUiEvent.ProfileProcessed
        )
    }

    private fun onReactionSheetResult() {
        evreTraViewModel.onUiEvent(
            SyvaLioUiEvent.ProfileProcessed
        )
    }

    private fun onMessagingResult(message: String) {
        evreTraViewModel.onUiEvent(
            SyvaLioUiEvent.ProfileProcessed
        )
    }

    private fun onMatchingResultLiked(isMembershipActive: Boolean) {
        evreTraViewModel.onUiEvent(
            SyvaLioUiEvent.ProfileProcessed
        )
    }

    private fun setupNavigator() {
        // The navigator is bound to the NavController found for the current view, and the
        // view-scoped launch cancels the old collector when the view is destroyed, so collectors
        // do not pile up across view recreations.
        val navigator = navigatorFactory.create(navHostController = findNavController())

        // Launched in the view's scope, repeated while the fragment itself is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // While the fragment is below STARTED the collector is cancelled and restarted later,
            // so navigation is never triggered while the fragment is stopped.
            this@SyvaLioFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                evreTraViewModel.navigationEvents.collect(navigator::navigate)
            }
        }
    }

    private fun setupProfileCardNavigator() {
        // This navigator receives the child fragment manager as well as the activity and
        // NavController, so the profile card can reach both this fragment's children and the
        // navigation graph.
        val navigator = matchProfileNavigatorFactory.create(
            requireContext(),
            requireActivity(),
            childFragmentManager,
            findNavController(),
            this,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            this@SyvaLioFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Profile card navigation events are passed to handle, separate from the main
                // navigator, but follow the same STARTED gating as the main navigator above.
                matchProfileViewModel.navigationEvents.collect(navigator::handle)
            }
        }
    }

}
