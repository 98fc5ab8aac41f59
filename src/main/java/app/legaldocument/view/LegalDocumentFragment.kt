/*
 * Shows a legal document or a given url in a web view, with loading driven by a
 * LegalDocumentViewModel. onAttach injects the fragment from the application's component, then
 * onViewCreated sets up the web view, binds the view model and asks it to load content. The view
 * model replies with navigation events that become web view loads, while
 * LegalDocumentWebViewClient reports page results back through the ProfileCallbacks overrides,
 * which update error and loading state.
 */
package app.legaldocument.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.ext.fragmentOptionalArgument
import app.android.ext.setStatusBarAppearanceFragment
import app.legaldocument.LegalDocumentComponentProvider
import app.notification.strings.DrawableIds
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.R
import app.databinding.LayoutBinding
import de.bravivan.legaldocument.view.model.LegalNavigationEvent
import fragment.viewbinding.ViewBindingDelegate
import javax.inject.Inject
import matchprofile.callbacks.ProfileCallbacks

class LegalDocumentFragment :
    Fragment(R.layout.fragment_legal_document),
    SwipeRefreshLayout.OnRefreshListener,
    ProfileCallbacks {

    companion object {
        /**
         * Both argument keys are optional, and the document type wins when both are set.
         */
        const val LEGAL_DOCUMENT_TYPE_KEY = "legal_document_type_key"
        const val LEGAL_DOCUMENT_ALTERNATIVE_URL_KEY = "legal_document_alternative_url_key"
    }

    private val binding by ViewBindingDelegate(this, LayoutBinding::bind)
    /**
     * Created lazily on first access, which comes only after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: LegalDocumentViewModel by viewModels { viewModelFactory }
    private val legalDocument by fragmentOptionalArgument<LegalDocumentType>(LEGAL_DOCUMENT_TYPE_KEY)
    private val url by fragmentOptionalArgument<String>(LEGAL_DOCUMENT_ALTERNATIVE_URL_KEY)

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: LegalDocumentViewModelFactory

    @Inject
    lateinit var webBrowserLauncher: ContextStringCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException when the application does not implement
        // LegalDocumentComponentProvider, because injection has no other source.
        check(componentProvider is LegalDocumentComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${LegalDocumentComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider.provideLegalDocumentComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarAppearanceFragment(DrawableIds.statusBarColor, true)
        // The client holds this fragment weakly and calls back into the ProfileCallbacks overrides
        // below.
        binding.webView.webViewClient = LegalDocumentWebViewClient(this)
        setupWebViewSettings()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        observeNavigationEvents()

        val type = legalDocument
        val urlForInitialLoad = url
        loadContent(type, urlForInitialLoad)
    }

    private fun observeNavigationEvents() {
        // Tied to the view lifecycle, so a recreated view does not add a second observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }

    private fun handleNavigationEvent(event: LegalNavigationEvent) {
        when (event) {
            is LegalNavigationEvent.LoadUrlInWebView -> {
                binding.webView.loadUrl(event.url)
            }
        }
    }

    private fun loadContent(type: LegalDocumentType?, url: String?) {
        // Order of precedence is type, then url, then the default document; for example, a type
        // plus a url loads only the type.
        when {
            type != null -> viewModel.loadDocument(type)
            url != null -> viewModel.loadUrl(url)
            else -> viewModel.loadDefaultDocument()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewSettings() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            // Every load goes to the network instead of reusing a cached page.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onResume() {
        super.onResume()
        // The web view resumes after the fragment and pauses before it, mirroring the lifecycle
        // order.
        binding.webView.onResume()
        viewModel.onScreenResumed()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onRefresh() {
        // Refresh does nothing unless the view model holds an alternative url, which is consumed
        // before the web view loads it.
        val url = viewModel.alternativeUrl
        if (url != null) {
            viewModel.consumeAlternativeUrl()
            binding.webView.loadUrl(url)
        }
    }

    override fun onAccepted() {
        // Called by the web view client on a load error: the error is cleared and the default
        // document is requested instead.
        viewModel.clearError()
        viewModel.loadDefaultDocument()
    }

    override fun onMessageSent(url: String) {
        // Receives the urls that canHandle claimed, opening them through webBrowserLauncher rather
        // than in the web view.
        webBrowserLauncher.invoke(url, requireContext())
    }

    /**
     * A url is claimed when the view model reports it as internal.
     */
    override fun canHandle(url: String): Boolean = viewModel.isInternalUrl(url)

    override fun onDismiss() {
        // Called when a page finishes loading, clearing any error and marking the page as loaded.
        viewModel.clearError()
        viewModel.markPageLoaded()
    }
}
