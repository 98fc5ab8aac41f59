/*
 * Hosts a Compose match-profile screen whose state and events live in an injected view model.
 * onAttach injects the factories, and the lazily built view model relies on that injection having
 * run. onCreateView renders the Compose content from the view model's flows, starts collectors for
 * navigation and loading state, then sends Initialize with the fragment arguments. onViewCreated
 * registers fragment-result listeners that turn results from sheets and layers into view-model
 * calls. The pause, resume and start callbacks forward lifecycle moments to the view model or
 * reapply system-bar appearance.
 */
package de.bravivan.matchprofile.view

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
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.fragmentArgument
import app.android.ext.observeFragmentResult
import app.android.ext.setNavigationBarAppearanceFragment
import app.android.ext.setStatusBarAppearanceFragment
import app.fragment.compose.createComposeView
import app.matchprofile.MatchProfileComponentProvider
import app.notification.strings.DrawableIds
import app.platform.version.SdkVersionGateImpl
import app.resourceids.MatchProfileViewModel
import app.resourceids.MatchProfileViewModelFactory
import app.resourceids.NavigationHandlerFactory
import app.resources2.ViewIds
import app.ui.theme.ProvideDlsTheme
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import matchprofile.compose.MatchProfile

class MatchProfileFragment : Fragment() {
    /**
     * Read from the "fragmentArgument" entry "fragmentParams" and sent to the view model in
     * Initialize each time the view is created.
     */
    private val params by fragmentArgument<ProfileParams>("fragmentParams")

    @Inject
    lateinit var viewModelFactory: MatchProfileViewModelFactory

    @Inject
    lateinit var matchProfileNavigatorFactory: NavigationHandlerFactory

    /**
     * The factoryProducer runs on first access, which happens in onCreateView after onAttach has
     * set viewModelFactory; reading the view model earlier would hit an uninitialized lateinit.
     * The SavedStateHandle is built from the initializer's creation extras.
     */
    private val viewModel by viewModels<MatchProfileViewModel>(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    viewModelFactory.create(createSavedStateHandle())
                }
            }
        }
    )

    /**
     * Throws IllegalStateException, naming the application class and the missing interface, if the
     * application does not implement MatchProfileComponentProvider. Injection happens before
     * super.onAttach, so the injected fields are set before any later lifecycle step.
     */
    override fun onAttach(context: Context) {
        val localContext = requireContext().applicationContext
        val applicationContext = localContext.applicationContext
        if (applicationContext !is MatchProfileComponentProvider) {
            val applicationContextClassname =
                applicationContext.javaClass.simpleName
            val matchProfileComponentProviderClassname =
                MatchProfileComponentProvider::class.java.simpleName
            val localContextClassname = localContext.javaClass.simpleName
            throw IllegalStateException(
                "$applicationContextClassname does not implement $matchProfileComponentProviderClassname required by $localContextClassname"
            )
        }
        applicationContext.matchProfileComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both flows are collected against the view lifecycle, so UI collection follows the view
        // rather than the fragment instance.
        val composeView = createComposeView {
            ProvideDlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)
                val scrollState by viewModel.scrollState.collectAsStateWithLifecycle(viewLifecycleOwner)

                MatchProfile(
                    uiState = uiState,
                    scrollState = scrollState,
                    onUiEvent = viewModel::onUiEvent
                )
            }
        }
        // Collectors are launched before Initialize is sent, but they only start collecting once
        // the view lifecycle reaches STARTED.
        observeNavigationEvents()
        observeStatusBarIconsMode()

        // Runs on every view creation, so returning from the back stack sends Initialize again
        // with the same params.
        viewModel.onUiEvent(MatchProfileUiEvent.Initialize(params))

        return composeView
    }

    override fun onPause() {
        viewModel.onScreenShown()
        super.onPause()
    }

    /**
     * On each resume, onDismiss is called and then onRetryClicked.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onDismiss()

        viewModel.onRetryClicked()
    }

    /**
     * Reapplied on every start so the navigation-bar appearance holds after returning from other
     * screens.
     */
    override fun onStart() {
        super.onStart()
        applyStatusBarIconsMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            handleChoiceLayerResult(requestKey, bundle)
        }
        // All three observers share the matchProfileDestination request key and differ only in
        // result key and payload type.
        observeFragmentResult<Bundle?>(
            requestKeyResId = ViewIds.matchProfileDestination,
            key = "RESULT_REMOVE_PARTNER_SUCCESS"
        ) { handleRemovePartnerResult(this) }
        observeFragmentResult<Bundle?>(
            requestKeyResId = ViewIds.matchProfileDestination,
            key = "reactionSheetResult"
        ) { handleReactionSheetResult(this) }
        observeFragmentResult<String>(
            requestKeyResId = ViewIds.matchProfileDestination,
            key = "messagingBottomSheetResultChiffre"
        ) { handleMessagingChiffreResult(this) }
    }

    private fun handleRemovePartnerResult(result: Bundle?) {
        viewModel.onBackPressed()
    }

    private fun handleReactionSheetResult(result: Bundle?) {
        // A null bundle gives null. A missing key makes getInt return 0, which takeUnless also
        // turns into null. A stored 5 passes through as page = 5.
        val errorType = result?.getInt("reactionSheetResultShowSnackbarWithMessage")?.takeUnless { it == 0 }
        viewModel.onPageSelected(page = errorType)
    }

    private fun handleMessagingChiffreResult(result: String) {
        viewModel.onTextSelected(result)
    }

    private fun handleChoiceLayerResult(requestKey: String, bundle: Bundle) {
        // Does nothing unless the request key matches and a PAYWALL_TARGET_KEY entry exists. The
        // target can still be null if the stored value is null.
        if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" && bundle.containsKey("PAYWALL_TARGET_KEY")) {
            // On Android 13 and above, the typed getSerializable overload is used. Older versions
            // use the untyped call and a cast, which throws ClassCastException for a value of
            // another type.
            val productTarget: PaywallProductTarget? = if (SdkVersionGateImpl().isAtLeastAndroid13()) {
                bundle.getSerializable(
                    "PAYWALL_TARGET_KEY",
                    PaywallProductTarget::class.java
                )
            } else {
                bundle.getSerializable("PAYWALL_TARGET_KEY") as PaywallProductTarget?
            }

            val paywallOrigin: PaywallOrigin? = if (SdkVersionGateImpl().isAtLeastAndroid13()) {
                bundle.getParcelable(
                    "PAYWALL_ORIGIN_KEY",
                    PaywallOrigin::class.java
                )
            } else {
                bundle.getParcelable("PAYWALL_ORIGIN_KEY") as PaywallOrigin?
            }

            // A missing or null origin falls back to PaywallOrigin.Unknown.
            viewModel.openPaywall(productTarget, paywallOrigin ?: PaywallOrigin.Unknown)
        }
    }

    private fun applyStatusBarIconsMode() {
        setNavigationBarAppearanceFragment(DrawableIds.systemBarBackground, true, true)
    }

    /**
     * One handler is built per view, using that view's nav controller and child fragment manager.
     * collectLatest cancels a handle call still running when a newer event arrives.
     */
    private fun observeNavigationEvents() {
        val handler = matchProfileNavigatorFactory.create(
            context = requireContext(),
            fragmentActivity = requireActivity(),
            fragmentManager = childFragmentManager,
            navController = findNavController(),
            navigation = this
        )
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest(handler::handle)
            }
        }
    }

    private fun observeStatusBarIconsMode() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new emitter is created each time the view lifecycle re-enters STARTED, and
                // collection restarts from the flow's current emissions.
                viewModel.loadingState.collect(StatusBarIconsEmitter())
            }
        }
    }

    /**
     * Declared as an inner class so it can call the fragment extension that sets the status-bar
     * appearance. Each Boolean from loadingState is passed straight through as the appearance
     * flag.
     */
    private inner class StatusBarIconsEmitter : FlowCollector<Boolean> {
        private fun updateStatusBarIcons(isLoading: Boolean) {
            setStatusBarAppearanceFragment(DrawableIds.statusBarBackground, isLoading)
        }

        override suspend fun emit(value: Boolean) {
            updateStatusBarIcons(value)
        }
    }
}
