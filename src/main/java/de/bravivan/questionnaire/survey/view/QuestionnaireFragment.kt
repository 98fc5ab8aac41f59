package de.bravivan.questionnaire.survey.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import app.questionnaire.navigation.QuestionnaireNavigationListener
import app.questionnaire.view2.QuestionnaireViewModelImpl
import app.questionnaire.view2.SurveyViewModel
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import navigation.factory.ViewModelFactory
import questionnaire.QuestionnaireComponentProvider
import questionnaire.webview.QuestionnaireJsBridge
import questionnaire.webview.WebBridgeEvent
import questionnaire.webview2.QuestionnaireWebViewClientCallback
import questionnaire.webview2.QuestionnaireWebViewClientFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The questionnaire runs as a web page. Page callbacks of the web view client and calls from the
 * page's JavaScript go to the survey view model; its navigation events go to the navigation
 * listener built for this screen by the QuestionnairePresenter.
 */
class QuestionnaireFragment : Fragment(), QuestionnaireWebViewClientCallback {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var questionnaireWebViewClientFactory: QuestionnaireWebViewClientFactory

    @Inject
    lateinit var navigationListener: QuestionnaireNavigationListener

    /**
     * Built through the injected factory on this fragment's saved state, so it must not be read
     * before onAttach has injected.
     */
    private val viewModel: SurveyViewModel by viewModels<QuestionnaireViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    /**
     * Created with the fragment, not the view; its events are collected only while the view is
     * started.
     */
    private val javascriptBridge = QuestionnaireJsBridge()

    private var webView: WebView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before the view model is first read; an application without the
        // provider fails with both class names.
        val componentProvider = requireContext().applicationContext as? QuestionnaireComponentProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${QuestionnaireComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        componentProvider.questionnaireComponent()
            .create(requireContext(), findNavController())
            .bind(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new WebView for every view; it is paused and resumed with the fragment and dropped in
        // onDestroyView.
        val webView = WebView(requireContext())
        webView.webViewClient = questionnaireWebViewClientFactory.create(this)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }
        // The page calls the bridge under the name "Android"; onDestroyView removes that same
        // name, so both strings must change together.
        webView.addJavascriptInterface(javascriptBridge, "Android")
        this.webView = webView
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes to the view model instead of popping the back stack; the callback ends with
        // the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        // All three collectors stop below STARTED and restart on return; webView is null after
        // onDestroyView, so a late URL is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.webViewLoadingParams.collect { params ->
                        webView?.loadUrl(params.url, params.headers)
                    }
                }
                launch { viewModel.navigationEvents.collect(navigationListener::onNavigationEvent) }
                launch { javascriptBridge.events.collect(::handleBridgeEvent) }
            }
        }
        // Sent on every view creation, so a re-created WebView loads the current URL again.
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadCurrentUrl)
    }

    override fun onPause() {
        // The WebView is paused before the fragment and resumed after it, mirroring the lifecycle
        // order.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroyView() {
        // The reference is cleared so collectors from the old view no longer load into a destroyed
        // WebView.
        webView?.removeJavascriptInterface("Android")
        webView = null
        super.onDestroyView()
    }

    override fun showErrorScreen() {
        viewModel.onUiEvent(QuestionnaireUiEvent.OnErrorReceived)
    }

    override fun hideLoadingIndicator() {
        viewModel.onUiEvent(QuestionnaireUiEvent.SetLayoutRefreshing(false))
    }

    override fun onUrlNavigation(url: String) {
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadUrl(url))
    }

    override fun onRegistrationPage() {
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadBlackBoxUrl)
    }

    override fun onPathChanged(path: String?) {
        viewModel.onUiEvent(QuestionnaireUiEvent.HideError(path))
    }

    private fun handleBridgeEvent(event: WebBridgeEvent) {
        // The when is exhaustive over WebBridgeEvent; OpenAboutUs opens the imprint, and status
        // bar colour changes are ignored on this screen.
        when (event) {
            WebBridgeEvent.Logout -> viewModel.onUiEvent(QuestionnaireUiEvent.Logout)
            WebBridgeEvent.OpenAboutUs -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenImprint)
            WebBridgeEvent.OpenCommunityGuidelines -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenCommunityGuidelines)
            WebBridgeEvent.OpenPrivacyPolicy -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenPrivacy)
            WebBridgeEvent.PauseQuestionnaire -> viewModel.onUiEvent(QuestionnaireUiEvent.Pause)
            is WebBridgeEvent.ChangeToolbarVisibility ->
                viewModel.onUiEvent(QuestionnaireUiEvent.ChangeToolbarVisibility(event.isVisible))
            is WebBridgeEvent.ChangeStatusBarColorMode -> Unit
        }
    }
}
