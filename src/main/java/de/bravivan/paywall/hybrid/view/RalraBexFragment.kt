package de.bravivan.paywall.hybrid.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.android.ext.getFragmentResultFlow
import app.paywall.databinding.PaywallHybridViewBinding
import app.paywall.hybrid.ActionHandler
import app.paywall.hybrid.RalraBexAction
import paywall.entrypoint.Layouts
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioResult
import de.bravivan.paywall.hybrid.view.model.RalraBexUiEvent
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent
import de.bravivan.paywall.hybrid.view.navigation.model.RalraBexNavigationResult
import ralrabex.PaywallWebViewClient
import ralrabex.RalraBexComponentProvider
import ralrabex.RalraBexFragmentArgs
import webbridge.WebBridge
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hybrid paywall: the paywall page runs in a WebView. Page and URL events of the web view client,
 * JavaScript events of the page and back presses go to the view model; its actions are carried out
 * by the injected action handler. The binder that fills the fields is built per screen, because it
 * needs this screen's WebView.
 */
class RalraBexFragment : Fragment() {

    @Inject
    lateinit var presenterFactory: RalraBexPresenterFactory

    @Inject
    lateinit var actionHandler: ActionHandler<RalraBexAction>

    @Inject
    lateinit var webViewClient: PaywallWebViewClient

    private val args: RalraBexFragmentArgs by navArgs()

    private val webBridge = WebBridge()

    private var binding: PaywallHybridViewBinding? = null

    private val viewModel: RalraBexViewModel by viewModels<RalraBexViewModelImpl> {
        viewModelFactory {
            initializer {
                presenterFactory.createPresenter(
                    RalraBexViewModel.RalraBexArguments(
                        origin = args.origin,
                        partnerChiffre = args.partnerChiffre,
                        type = args.paywallTarget,
                        showBrimeLio = args.showBrimeLio,
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PaywallHybridViewBinding.bind(inflater.inflate(Layouts.paywallHybrid, container, false))
        this.binding = binding
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        val webView = binding.webView
        (requireActivity().application as RalraBexComponentProvider)
            .ralraBexComponentFactory()
            .create(requireActivity(), childFragmentManager, webView, findNavController())
            .bind(this)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(webBridge, "Android")
        webView.webViewClient = webViewClient

        viewModel.getPaywallUrl().observe(viewLifecycleOwner) { url -> webView.loadUrl(url) }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(RalraBexUiEvent.OnBackPressed)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.events.collect(::handleAction) }
                launch { webViewClient.events.collect(::onWebViewClientEvent) }
                launch {
                    webBridge.events.collect {
                        viewModel.onUiEvent(RalraBexUiEvent.OnJavaScriptEventReceived(it))
                    }
                }
                launch {
                    // The flow starts with null until the exit layer sets a result.
                    getFragmentResultFlow<BrimeLioResult>("paywallBrimeLioResult").collect { result ->
                        if (result != null) {
                            viewModel.onUiEvent(RalraBexUiEvent.OnReturnFromBrimeLio(result))
                        }
                    }
                }
            }
        }

        viewModel.onUiEvent(RalraBexUiEvent.OnViewCreated)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private suspend fun handleAction(action: RalraBexAction) {
        when (val result = actionHandler.handle(action)) {
            is RalraBexNavigationResult.OpenPayconiqUrlResult ->
                viewModel.onUiEvent(RalraBexUiEvent.OnPayconiqUrlResult(result.payconiqStarted))
            RalraBexNavigationResult.NoResult -> Unit
        }
    }

    private fun onWebViewClientEvent(event: RalraBexWebViewClientEvent) {
        val uiEvent = when (event) {
            RalraBexWebViewClientEvent.PageStarted -> RalraBexUiEvent.OnPageStarted
            RalraBexWebViewClientEvent.PageFinished -> RalraBexUiEvent.OnPageFinished
            RalraBexWebViewClientEvent.SwitchedToAddressData -> RalraBexUiEvent.OnSwitchedToAddressData
            RalraBexWebViewClientEvent.SuccessfulPayment -> RalraBexUiEvent.OnSuccessfulPayment
            RalraBexWebViewClientEvent.BackToMobile -> RalraBexUiEvent.OnBackToMobile
            is RalraBexWebViewClientEvent.OpenPayconiq -> RalraBexUiEvent.OnPayconiqLinkClicked(event.payconiqDeeplink)
            is RalraBexWebViewClientEvent.OpenMailApp -> RalraBexUiEvent.OnOpenMailClicked(event.mailTo)
            // No ui event stands for these two.
            RalraBexWebViewClientEvent.NoOp, RalraBexWebViewClientEvent.LoadBackBox -> null
        }
        uiEvent?.let(viewModel::onUiEvent)
    }
}
