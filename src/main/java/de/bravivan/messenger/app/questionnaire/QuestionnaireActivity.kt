/*
 * Hosts a questionnaire web page in a WebView and connects it to a view model that decides what
 * the page loads and runs. Dependencies come from the application's component in onCreate, and
 * they must be injected before the view model is first touched. After that the WebView, observers,
 * toolbar, network callback, back handling and consent request are set up. Menu taps, the toolbar
 * button, page bridge events, web client callbacks and network changes all become
 * QuestionnaireUiEvent values passed to viewModel.onUiEvent. The view model answers through
 * LiveData and flows that load URLs, run scripts, refresh the menu, navigate and show or hide the
 * toolbar.
 */
package de.bravivan.messenger.app.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import de.bravivan.messenger.app.questionnaire.view.model.QuestionnaireUiEvent
import de.bravivan.ui.legacy.activity.LegacyActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import toolbar.ToolbarDelegate
import translations.TranslationKeys
import extensions.setVisible
import databinding.ActivityQuestionnaireBinding
import questionnaire.QuestionnaireViewModel
import questionnaire.QuestionnaireViewModelFactory
import questionnaire.QuestionnaireViewModelImpl
import questionnaire.QuestionnaireWebViewClientFactory
import questionnaire.QuestionnaireWebViewCallbacks
import navigation.QuestionnaireMenuNavigator
import navigation.MenuAction
import network.NetworkStatusProvider
import bridge.JavascriptBridge
import bridge.BridgeEvent
import di.ComponentProvider

/**
 * Implements QuestionnaireWebViewCallbacks so that the web view client, created with this
 * activity, can report refreshes, URL picks and errors back here.
 */
class QuestionnaireActivity :
    LegacyActivity(),
    QuestionnaireWebViewCallbacks {

    /**
     * The four lateinit fields are filled by the inject call in onCreate, and reading them earlier
     * throws.
     */
    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    lateinit var viewModelFactory: QuestionnaireViewModelFactory

    @Inject
    lateinit var questionnaireWebViewClientFactory: QuestionnaireWebViewClientFactory

    @Inject
    lateinit var networkStatusProvider: NetworkStatusProvider

    /**
     * Nullable so it can be cleared in onDestroy, after which every ?. use of it is skipped.
     */
    private var binding: ActivityQuestionnaireBinding? = null
    /**
     * Built lazily on first access. Inside the builder lambda, viewModelFactory.create refers to
     * the injected field, not to the androidx builder function, and it receives a
     * SavedStateHandle.
     */
    private val viewModel: QuestionnaireViewModel by viewModels<QuestionnaireViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }
    /**
     * Set once state has been saved, and it makes every later onResume reload the current URL.
     */
    private var fromBackground = false
    /**
     * Used only to delay resetting the refreshing flag in onRefreshDelayed.
     */
    private var handler: Handler? = null
    /**
     * Stays true until the consent callback reports otherwise, and it is baked into every script
     * built by injectJavascript.
     */
    private var consentGranted = true
    private var connectivityManager: ConnectivityManager? = null
    private val javascriptBridge = JavascriptBridge()

    /**
     * Reloads only on a change between online and offline. available starts true, so an initial
     * onAvailable while online does not reload. Losing the last network sets it false and reloads,
     * and the next onAvailable while online sets it true and reloads again.
     */
    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {

            private var available = true

            override fun onAvailable(network: Network) {
                // isOnline is checked again because the callback fires per network, and losing one
                // network while another stays up must not count as going offline.
                if (networkStatusProvider.isOnline() && available.not()) {
                    available = true
                    loadCurrentUrl()
                }
            }

            override fun onLost(network: Network) {
                if (!networkStatusProvider.isOnline() && available) {
                    available = false
                    loadCurrentUrl()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = application.applicationContext
        // Fails fast when the application context cannot supply the dependency component.
        if (applicationContext !is ComponentProvider) {
            throw IllegalStateException(
                "${applicationContext::class.java.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}",
            )
        }
        applicationContext.component.activity(this).inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire)
        binding?.viewModel = viewModel

        handler = Handler()

        binding?.let {
            setupWebView(it)
            observeMenuState()
            setupViewModelObservers(it)
            setupToolbar(it)
            registerNetworkCallback()
            registerBackPressedCallback()
            // Runs last, because its callback evaluates script in a WebView that setupWebView has
            // already configured.
            requestConsent()
        }

        ToolbarDelegate.setupSystemBars(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(binding: ActivityQuestionnaireBinding) {
        // Passing this makes the client's callbacks arrive at the overrides further down.
        binding.webView.webViewClient = questionnaireWebViewClientFactory.create(this)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }
        // Exposes the bridge to page scripts under the name "Android", and unregisterCallbacks
        // removes it under the same name.
        binding.webView.addJavascriptInterface(javascriptBridge, "Android")
        // Bridge events are handled only while the activity is at least STARTED, and collection
        // restarts on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                javascriptBridge.events.collect { event ->
                    handleBridgeEvent(event)
                }
            }
        }
    }

    private fun setupToolbar(binding: ActivityQuestionnaireBinding) {
        // The toolbar's navigation icon is removed, and the separate navigationButton sends a
        // Logout event instead.
        binding.includedToolbar.toolbar.navigationIcon = null
        binding.includedToolbar.navigationButton.setOnClickListener {
            viewModel.onUiEvent(QuestionnaireUiEvent.Logout)
        }
        setSupportActionBar(binding.includedToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    private fun setupViewModelObservers(binding: ActivityQuestionnaireBinding) {
        // These LiveData observers are tied to the activity lifecycle, so they stop delivering
        // after destroy.
        viewModel.loadUrlEvents.observe(this) {
            binding.webView.loadUrl(it.url, it.headers)
        }
        viewModel.invalidateMenuEvents.observe(this) {
            supportInvalidateOptionsMenu()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each script the view model emits runs in the page, but only while STARTED.
                viewModel.javascriptEvents.collectLatest { script ->
                    binding.webView.evaluateJavascript(script, null)
                }
            }
        }
        // The emitted boolean shows or hides the whole included toolbar.
        viewModel.consentEvents.observe(this) { visible ->
            binding.includedToolbar.root.setVisible(visible)
        }
    }

    private fun observeMenuState() {
        viewModel.menuStateEvents.observe(this) {
            // Reload is handled here by asking the view model for the current URL, and every other
            // action goes to the navigator.
            when (it) {
                is MenuAction.Reload -> loadCurrentUrl()
                else -> questionnaireMenuNavigator.navigate(it)
            }
        }
    }

    /**
     * Called on network transitions, on a Reload menu action and on resume after state was saved.
     */
    private fun loadCurrentUrl() {
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadCurrentUrl)
    }

    private fun registerNetworkCallback() {
        connectivityManager =
            (application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager).also {
                // A default request matches any network, which is why the callback checks isOnline
                // again.
                it?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }
    }

    private fun registerBackPressedCallback() {
        // The callback is enabled and empty, so system back is consumed and never closes this
        // screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // no-op
                }
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_questionnaire, menu)
        // Inflated titles are replaced with translated strings each time the menu is created.
        menu.findItem(R.id.menu_imprint).title = Translations.getTranslation(TranslationKeys.imprint)
        menu.findItem(R.id.menu_privacy).title = Translations.getTranslation(TranslationKeys.privacy)
        menu.findItem(R.id.menu_community_guidelines).title = Translations.getTranslation(TranslationKeys.communityGuidelines)
        menu.findItem(R.id.menu_subscription_cancellation).title = Translations.getTranslation(TranslationKeys.subscriptionCancellation)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility is recalculated on every prepare, which invalidateMenuEvents triggers through
        // supportInvalidateOptionsMenu.
        menu.findItem(R.id.menu_pause).isVisible = viewModel.isPauseVisible()
        menu.findItem(R.id.menu_reload).isVisible = viewModel.isReloadVisible()
        menu.findItem(R.id.menu_subscription_cancellation).isVisible = viewModel.isCancellationVisible()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.menu_pause -> QuestionnaireUiEvent.Pause
            R.id.menu_reload -> QuestionnaireUiEvent.Reload
            R.id.menu_imprint -> QuestionnaireUiEvent.OpenImprint
            R.id.menu_privacy -> QuestionnaireUiEvent.OpenPrivacy
            R.id.menu_community_guidelines -> QuestionnaireUiEvent.OpenCommunityGuidelines
            R.id.menu_subscription_cancellation -> QuestionnaireUiEvent.OpenSubscriptionCancellation
            else -> return false
        }
        viewModel.onUiEvent(action)
        return true
    }

    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Runs before binding is cleared, because removing the JavaScript interface needs the
        // WebView.
        unregisterCallbacks()
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        // fromBackground is never set back to false, so after the first state save each resume
        // reloads.
        if (fromBackground) {
            loadCurrentUrl()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Carries the flag across recreation, and defaults to false when the key is absent.
        fromBackground = savedInstanceState.getBoolean(KEY_FROM_BACKGROUND, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Once the state was saved, the current URL is reloaded on the next resume
        outState.putBoolean(KEY_FROM_BACKGROUND, true)
        // Also set in memory for the case where the activity is stopped and resumed without being
        // recreated.
        fromBackground = true
    }

    override fun onRefreshDelayed() {
        // Clears the refreshing state 500 ms after the client asks for it.
        handler?.postDelayed({ viewModel.onUiEvent(QuestionnaireUiEvent.SetLayoutRefreshing(false)) }, 500)
    }

    override fun onUrlSelected(url: String) {
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadUrl(url))
    }

    override fun onErrorDismissed(url: String?) {
        viewModel.onUiEvent(QuestionnaireUiEvent.HideError(url))
        // After an error is dismissed, the bridge script is evaluated again with the current
        // consent flag.
        injectJavascript()
    }

    override fun onErrorReceived() {
        viewModel.onUiEvent(QuestionnaireUiEvent.OnErrorReceived)
    }

    override fun onBlackBoxRequested() {
        viewModel.onUiEvent(QuestionnaireUiEvent.LoadBlackBoxUrl)
    }

    private fun unregisterCallbacks() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        binding?.webView?.removeJavascriptInterface("Android")
    }

    private fun injectJavascript() {
        val script = javascriptBridge.buildScript(consentGranted)
        binding?.webView?.evaluateJavascript(script, null)
    }

    private fun handleBridgeEvent(event: BridgeEvent) {
        when (event) {
            BridgeEvent.CommunityGuidelines -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenCommunityGuidelines)
            is BridgeEvent.ToolbarVisibility -> viewModel.onUiEvent(QuestionnaireUiEvent.ChangeToolbarVisibility(event.visible))
            BridgeEvent.Logout -> viewModel.onUiEvent(QuestionnaireUiEvent.Logout)
            BridgeEvent.Imprint -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenImprint)
            BridgeEvent.Privacy -> viewModel.onUiEvent(QuestionnaireUiEvent.OpenPrivacy)
            BridgeEvent.Pause -> viewModel.onUiEvent(QuestionnaireUiEvent.Pause)
            is BridgeEvent.ConsentChanged -> setLightStatusBars(event.granted)
        }
    }

    private fun setLightStatusBars(appearanceLight: Boolean) {
        // Returns early when the status bar appearance already matches, and otherwise switches it
        // on the UI thread.
        if (WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars == appearanceLight) return
        runOnUiThread { ToolbarDelegate.setLightStatusBars(this, appearanceLight) }
    }

    private fun requestConsent() {
        // The result updates consentGranted before the script is built, so the page receives the
        // new value.
        ToolbarDelegate.requestConsent(this, true) { granted ->
            consentGranted = granted
            injectJavascript()
        }
    }

    companion object {
        private const val KEY_FROM_BACKGROUND = "key.from.background"
    }
}
