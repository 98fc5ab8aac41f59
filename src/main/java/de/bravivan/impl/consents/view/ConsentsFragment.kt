package de.bravivan.impl.consents.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.alignment.toConsentUserResponse
import app.feature.simple.ConsentEventProcessor
import app.providers.k.BinderFactoryProvider
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.ui.PredefinedUIResponse
import consents.banner.ConsentsBannerViewFactory
import consents.banner.ConsentsColorsFactory
import consents.inject.ConsentsFragmentArgs
import consents.inject.ConsentsViewModel
import consents.inject.ConsentsViewModelFactory
import consents.navigation2.ConsentsNavigator
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Asks the user for the tracking consents through the consent banner: the first layer for a user
 * who never decided, the detailed layer for one who did. The answer goes to the view model, which
 * saves it and sends the navigation event that the injected navigator carries out.
 *
 * Hosted either by ConsentsActivity (no navigation controller there) or by a navigation graph.
 */
class ConsentsFragment : Fragment() {

    @Inject
    lateinit var consentsNavigator: ConsentsNavigator

    @Inject
    lateinit var consentsViewModelFactory: ConsentsViewModelFactory

    @Inject
    lateinit var responseToUiEventMapper: ConsentEventProcessor

    @Inject
    lateinit var screenColorFactory: ConsentsColorsFactory

    @Inject
    lateinit var userCentricsBannerFactory: ConsentsBannerViewFactory

    /**
     * Read on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args by lazy { ConsentsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Lazy, so the factory is first used after injection in onAttach.
     */
    private val viewModel: ConsentsViewModel by viewModels {
        viewModelFactory {
            initializer<ConsentsViewModel> {
                // The arguments are read here too, so both they and the injected factory must be
                // ready when viewModel is first used.
                consentsViewModelFactory.createViewModel(args.consentsSource, args.signUpData, args.skipError)
            }
        }
    }

    private var banner: UsercentricsBanner? = null

    /**
     * The state whose banner is on screen; the same state coming again (e.g. after the screen
     * returns from the background) does not open a second banner.
     */
    private var shownState: ConsentUiState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // Injection needs the application to supply the binder factory; without it the screen
        // fails fast with a message naming the classes involved.
        check(applicationContext is BinderFactoryProvider) {
            "${applicationContext::class.java.simpleName} does not implement ${BinderFactoryProvider::class.java.simpleName} " +
                "required by ${this::class.java.simpleName}"
        }
        // Inside ConsentsActivity there is no navigation graph; the navigator then works with the
        // activity alone.
        val navController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
        // This fills the injected fields. navController is null when no navigation graph hosts
        // this fragment.
        applicationContext.getBinderFactory().create(context, navController, childFragmentManager).bindView(this)
    }

    /**
     * An empty container: nothing is added to it, and the banner is shown on its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a restore after a configuration change does not track
        // the view twice.
        if (savedInstanceState == null) {
            viewModel.onUiEvent(ConsentUiEvent.TrackScreenView)
        }
        // The callback is always enabled and tied to the view lifecycle, so every back press on
        // this screen ends here, even while back is disabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While back is disabled (first consent, errors) the screen stays.
                    if (!viewModel.uiState.value.isBackDisabled) {
                        viewModel.onUiEvent(ConsentUiEvent.BackOrClose)
                    }
                }
            }
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; render then skips the state
            // that is already shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collectLatest(::render) }
                launch { viewModel.navigationEvents.collectLatest { consentsNavigator.navigate(it) } }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing shownState lets a recreated view show the current state's banner again.
        banner?.dismiss()
        banner = null
        shownState = null
        super.onDestroyView()
    }

    private fun render(state: ConsentUiState) {
        // States are compared with equals, so an equal state sent again opens no second banner.
        if (state == shownState) return
        when (state) {
            // Idle changes neither shownState nor any open banner.
            ConsentUiState.Idle -> return
            is ConsentUiState.ConsentDetails -> showBanner(state, isFullSettings = true)
            // Without the consent lookup the user decides anew, as on the first time.
            is ConsentUiState.FirstTimeConsent, ConsentUiState.Error -> showBanner(state, isFullSettings = false)
        }
    }

    private fun showBanner(state: ConsentUiState, isFullSettings: Boolean) {
        // Only one banner exists at a time: the old one is dismissed before the new one is made.
        banner?.dismiss()
        // Set before the banner opens, so a state arriving in the meantime is compared with this
        // one.
        shownState = state
        val newBanner = userCentricsBannerFactory.create(screenColorFactory.create(), isFullSettings, state.isRejectAllEnabled)
        banner = newBanner
        if (isFullSettings) {
            newBanner.showSecondLayer(::onBannerResponse)
        } else {
            newBanner.showFirstLayer(::onBannerResponse)
        }
    }

    /**
     * A banner left without a decision counts as back or close, unless back is disabled: then the
     * banner opens again, as the user must decide.
     */
    private fun onBannerResponse(response: PredefinedUIResponse?) {
        // The banner has closed itself, so a later dismiss no longer reaches it.
        banner = null
        if (response != null) {
            viewModel.onUiEvent(responseToUiEventMapper.toUiEvent(response.toConsentUserResponse()))
            return
        }
        val state = viewModel.uiState.value
        if (state.isBackDisabled) {
            // Cleared so render does not skip the unchanged state, and the banner opens again.
            shownState = null
            render(state)
        } else {
            viewModel.onUiEvent(ConsentUiEvent.BackOrClose)
        }
    }
}
