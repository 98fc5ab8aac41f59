/*
 * Makes the activity window transparent while this fragment's view exists, and turns the output of
 * a funnel view model into navigation. Dependencies are injected in onAttach. The navigation
 * arguments are wrapped into PaywallArguments when the view model is first built. Each emitted
 * state goes to the navigator while the view is at least STARTED. The navigator can call back to
 * start the alternative billing flow, and that flow's result goes back into the view model as an
 * event.
 */
package de.bravivan.paywall.funnel.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.billing2.BillingResultSourceFactory
import paywall5.PaywallEntryPointFragmentArgs
import paywall5.inject
import javax.inject.Inject
import kotlinx.coroutines.launch
import paywall.navigation.PaywallEventHandler

/**
 * This Fragment is the Paywall Entry point.
 */
class PaywallEntryPointFragment : Fragment() {

    /**
     * Stays null until the first onStart, and whatever is stored here is put back on the decor
     * view in onDestroyView.
     */
    private var originalBackground : Drawable? = null

    /**
     * This field and the two lateinit fields below are set by inject in onAttach, and reading them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: PaywallEventHandler

    @Inject
    lateinit var viewModelFactory: PaywallStateMapper

    @Inject
    lateinit var alternativeBillingLayerLauncherFactory: BillingResultSourceFactory

    // The paywallViewModel holds the navigation arguments which were passed to this fragment
    private val paywallViewModel: PaywallEntryPointFragmentArgs by navArgs()

    // The funnelViewModel emits the navigation events which are handled by the navigator.
    private val funnelViewModel: PaywallFunnelViewModel by viewModels<PaywallFunnelViewModel> {
        // Runs lazily on the first access of funnelViewModel, which happens in onViewCreated, so
        // the injected fields and the navigation arguments are both ready by then.
        viewModelFactory {
            initializer<PaywallFunnelViewModel> {
                createSavedStateHandle()
                // Here viewModelFactory is the injected PaywallStateMapper field, not the factory
                // builder, and it maps the five argument values into the view model.
                viewModelFactory.map(
                    PaywallFunnelViewModel.PaywallArguments(
                        paywallViewModel.paywallTarget,
                        paywallViewModel.origin,
                        paywallViewModel.openFallbackPaywall,
                        paywallViewModel.alternativeBillingAlreadyHandled,
                        paywallViewModel.showBrimeLio
                    )
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        inject(
            navController = findNavController()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is returned with no content set in this fragment.
        return ComposeView(requireContext())
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.background = originalBackground
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen runs it again.
        funnelViewModel.onEvent(PaywallEvent.RunFraudDetectionEvent)
    }

    override fun onStart() {
        super.onStart()
        makeWindowTransparent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        funnelViewModel.onBackPressed()
        setupObserver()
        forwardPushTrackingData()
    }

    // This makes sure, that the background of the overall window is transparent. The original
    // background is kept so that it can be restored in onDestroyView
    private fun makeWindowTransparent() {
        originalBackground = activity?.window?.decorView?.background
        activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // This observes the navigation output of the funnelViewModel.
    private fun setupObserver() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed;
        // repeatOnLifecycle also cancels it below STARTED and restarts it when STARTED is reached
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                funnelViewModel.state.collect {
                    // Passing the function reference lets the navigator start the billing flow
                    // through this fragment.
                    navigator.handleEvent(
                        event = it,
                        openAlterativeBillingDialog = ::launchAlternativeBillingDialog
                    )
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so two calls wait on two separate sources.
     */
    private fun launchAlternativeBillingDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The source is created inside of this repeatable lifecycle block, so a new one is
                // used each time the lifecycle reaches STARTED again
                val billingResultSource = alternativeBillingLayerLauncherFactory.createSource(requireActivity())
                // Suspends until the source delivers a result, and leaving STARTED cancels the
                // wait.
                val billingResult = billingResultSource.awaitBillingResult()
                funnelViewModel.onEvent(PaywallEvent.BillingResultEvent(billingResult))
            }
        }
    }

    private fun forwardPushTrackingData() {
        // When the arguments carry no push tracking data, nothing is forwarded; each newly created
        // view forwards it again.
        paywallViewModel.pushTrackingData?.let {
            funnelViewModel.onNotificationReceived(it)
        }
    }
}
