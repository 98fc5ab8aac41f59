/*
 * Shows a paywall screen in a fragment through Compose and sends the paywall's follow-up actions
 * to a navigation handler. Dependencies are injected from the application in onAttach, before
 * anything reads the view model or the action handler. The view model is built lazily from the
 * navigation arguments, and the screen renders it. Two things reach one action handler per view:
 * the view model's effects, and a fragment result that asks for the paywall to close. Back presses
 * become a close action sent to the view model.
 */
package de.bravivan.paywall.inapppurchase.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioResult
import paywall6.GalmeZaComponentProvider
import app.android.ext.getFragmentResultFlow
import app.galmeza.GalmeZaFragmentArgs
import app.galmeza.GalmeZaViewFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import paywall.funnel.actions.PaywallAction
import de.bravivan.paywall.inapppurchase.view.PaywallAction as PaywallViewAction
import paywall.funnel.actions.PaywallActionHandlerFactory
import app.paywall.iap.GalmeZaScreen
import app.ui.theme.ProvideDlsTheme
import app.util.doNothing

class GalmeZaFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: GalmeZaViewFactory

    @Inject
    lateinit var navigatorFactory: PaywallActionHandlerFactory

    private val navArgs: GalmeZaFragmentArgs by navArgs()

    /**
     * This lambda runs only when viewModel is first read, which happens in onCreateView, so
     * navArgs and the injected factory are already available by then.
     */
    private val viewModel: PaywallViewModel by viewModels<GalmeZaViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.createPaywallView(navArgs.paywallTarget, navArgs.showBrimeLio)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentContext = applicationContext.applicationContext
        // The application must implement GalmeZaComponentProvider, otherwise the fragment
        // cannot be injected and fails right away.
        val provider = componentContext as?
            GalmeZaComponentProvider ?: throw IllegalStateException(
            "${componentContext.javaClass.simpleName} does not implement " +
                "${GalmeZaComponentProvider::class.java.simpleName} required by " +
                "${applicationContext.javaClass.simpleName}",
        )
        // Fills both lateinit fields; reading either one before this line would throw
        // UninitializedPropertyAccessException.
        provider.getGalmeZaInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ProvideDlsTheme {
                GalmeZaScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time a view is created, including when the fragment comes back from the back
        // stack, and before the observers below start collecting.
        viewModel.resetPurchaseState()

        setupObserver()
        setupBackHandler()
    }

    private fun setupBackHandler() {
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed; while it is registered, back no longer pops by default, and closing is left
        // to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.dispatch(PaywallViewAction.OnClose)
        }
    }

    private fun setupObserver() {
        // One handler is made per view, and both collectors below share it.
        val paywallActionHandler = navigatorFactory.create(
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            navController = findNavController(),
        )

        val lifecycleState = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // no effects are handled while the view is stopped.
            repeatOnLifecycle(lifecycleState) {
                viewModel.effects.collectLatest {
                    paywallActionHandler.handle(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(lifecycleState) {
                // If the flow is null, nothing is collected during this start; of the results,
                // only CLOSE_PAYWALL leads to any action.
                getFragmentResultFlow<BrimeLioResult>("paywallBrimeLioResult")?.collectLatest {
                    when (it) {
                        BrimeLioResult.CLOSE_PAYWALL -> {
                            paywallActionHandler.handle(PaywallAction.Close)
                        }

                        else -> doNothing()
                    }
                }
            }
        }
    }
}
