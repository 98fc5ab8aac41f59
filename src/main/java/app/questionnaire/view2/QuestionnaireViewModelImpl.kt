/*
 * Drives a questionnaire web view. It tells the screen which URL and headers to load, turns UI
 * events into state changes and one-off navigation events, and handles links with the psep scheme
 * as in-app actions. Every URL the page loads goes through loadUrl, which updates the options
 * menu, tracks progress, and then either runs a psep action or loads the page in the web view.
 * Before loading in the web view it may re-authenticate first. State is kept in uiState, and the
 * last registration URL is stored in currentUrl and in the SavedStateHandle so a reload can return
 * to it.
 */
package app.questionnaire.view2

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.auth.factory.WebViewHeadersProvider
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticationResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireEventTrackingHelper
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireLogoutTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireOpenBrowserTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnairePausedTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireReloadAfterErrorTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireReloadTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.TestFinishTrackingEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireOptionsMenuConfiguration
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiState
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionStorage
import strings.TitleProvider
import app.diversity.provider.UriFactory

internal class QuestionnaireViewModelImpl(
    initializeBaseSettings: InitializeBaseSettingsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val questionnaireEventTrackingHelper: QuestionnaireEventTrackingHelper,
    private val questionnaireReauthenticator: QuestionnaireReauthenticator,
    private val uriParseWrapper: UriFactory,
    private val webViewHeadersProvider: WebViewHeadersProvider,
    private val trackEvent: TrackEventUseCase,
    private val dispatcherProvider: ControlFlows,
    private val setShouldShowBadgeOnMyProfileMenuUseCase: SetShouldShowBadgeOnMyProfileMenuUseCase,
    private val getUserHasPhotosUseCase: GetUserHasPhotosUseCase,
    private val fraudDetectionManager: SessionStorage,
    private val baseUrlProvider: TitleProvider,
    private val shouldReAuthenticate: ShouldReAuthenticateUseCase,
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase,
) : SurveyViewModel() {

    /**
     * Starts in loading mode with every menu entry and the toolbar hidden; later updates copy this
     * value and change only the fields they handle.
     */
    override val uiState = MutableStateFlow(
        QuestionnaireUiState(
            optionsMenuConfiguration = QuestionnaireOptionsMenuConfiguration(
                isCommunityGuidelinesVisible = false,
                isPauseTestVisible = false,
            ),
            isLoading = true,
            showError = false,
            isToolbarVisible = false,
            isSubscriptionCancellationAvailable = false,
        ),
    )

    /**
     * With unlimited capacity, trySend does not fail for lack of space, so events sent before
     * anyone collects are buffered rather than dropped.
     */
    private val navigationEventChannel = Channel<QuestionnaireNavigationEvents>(
        capacity = Channel.UNLIMITED,
    )

    /**
     * consumeAsFlow can be collected only once, so each event reaches a single collector.
     */
    override val navigationEvents: Flow<QuestionnaireNavigationEvents> =
        navigationEventChannel.consumeAsFlow()

    /**
     * Stays empty until loadBlackBoxUrl gets a non-null token from the session storage.
     */
    override val blackboxUrl = MutableStateFlow("")

    /**
     * Has no initializer, so it must be assigned in the init block before any method reads it.
     */
    private var currentUrl: String

    /**
     * Remains false until the init coroutine finishes fetching, so a photoupload link that arrives
     * earlier takes the no-photos branch.
     */
    private var hasUserPhotos = false

    /**
     * Sets the binding flag to true and asks the screen to reload the current page instead of
     * going back. It records the reload-after-error tracking event.
     */
    override fun onBackPressed() {
        trackEvent(QuestionnaireReloadAfterErrorTrackingEvent)
        bindingObservable.set(true)
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.ReloadCurrentUrl)
    }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds and never suspends, and a new
     * collector immediately gets the latest URL and headers.
     */
    override val webViewLoadingParams = MutableSharedFlow<WebViewLoadingParams>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val bindingObservable = ObservableBoolean(false)

    /**
     * Routes each UI event to one private handler; HideError passes along its path, and LoadUrl
     * passes along its URL.
     */
    override fun onUiEvent(event: QuestionnaireUiEvent) = when (event) {
        is QuestionnaireUiEvent.Reload -> reload()

        is QuestionnaireUiEvent.LoadCurrentUrl -> loadCurrentUrl()

        is QuestionnaireUiEvent.LoadBlackBoxUrl -> loadBlackBoxUrl()

        is QuestionnaireUiEvent.OpenPrivacy -> openPrivacy()

        is QuestionnaireUiEvent.OpenImprint -> openImprint()

        is QuestionnaireUiEvent.Logout -> logout()

        is QuestionnaireUiEvent.OpenSubscriptionCancellation -> openSubscriptionCancellation()

        is QuestionnaireUiEvent.Pause -> openPauseDialog()

        is QuestionnaireUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()

        is QuestionnaireUiEvent.HideError -> hideError(event.path)

        is QuestionnaireUiEvent.SetLayoutRefreshing -> setLayoutRefreshing(event.isRefreshing)

        is QuestionnaireUiEvent.LoadUrl -> loadUrl(event.url)

        is QuestionnaireUiEvent.OnErrorReceived -> onErrorReceived()
        is QuestionnaireUiEvent.ChangeToolbarVisibility -> setToolbarVisible(event.isVisible)
    }

    private fun setToolbarVisible(visible: Boolean) {
        uiState.update {
            it.copy(isToolbarVisible = visible)
        }
    }

    private fun openCommunityGuidelines() {
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenCommunityGuidelines)
    }

    /**
     * The pull-to-refresh state drives the same isLoading flag that re-authentication uses.
     */
    private fun setLayoutRefreshing(refreshing: Boolean) {
        uiState.update {
            it.copy(isLoading = refreshing)
        }
    }

    private fun logout() {
        trackEvent(QuestionnaireLogoutTrackingEvent)
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.Logout)
    }

    private fun openPrivacy() {
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenPrivacy)
    }

    private fun openImprint() {
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenImprint)
    }

    /**
     * Recomputes the menu for the page now shown, then clears the error and sets the binding flag
     * back to false.
     */
    private fun hideError(path: String?) {
        updateOptionsMenuConfiguration(path)
        uiState.update {
            it.copy(showError = false)
        }
        bindingObservable.set(false)
    }

    /**
     * Suspends on the use case, so it is only called from the init coroutine, after base settings
     * are initialized.
     */
    private suspend fun updateSubscriptionCancellationOptionVisibility() {
        val isVisible = isSubscriptionCancellationAvailableUseCase()
        uiState.update {
            it.copy(isSubscriptionCancellationAvailable = isVisible)
        }
    }

    /**
     * Sets the binding flag to false and shows the error; these are the same two fields that a
     * non-401 re-authentication failure sets.
     */
    private fun onErrorReceived() {
        bindingObservable.set(false)
        uiState.update { state ->
            state.copy(
                showError = true,
            )
        }
    }

    /**
     * Every navigation goes through here. The menu and progress tracking are updated first, even
     * for psep links that never reach the web view.
     */
    private fun loadUrl(url: String) {
        val uri = uriParseWrapper.parseUrl(url)
        updateOptionsMenuConfiguration(uri.path)
        questionnaireEventTrackingHelper.trackQuestionnaireProgress(uri)
        handleUri(uri)
    }

    private fun loadCurrentUrl() {
        loadUrl(currentUrl)
    }

    /**
     * Runs in the context from errorFlow(). A null token leaves the previous blackboxUrl
     * unchanged.
     */
    private fun loadBlackBoxUrl() {
        viewModelScope.launch(dispatcherProvider.errorFlow()) {
            fraudDetectionManager.loadToken()?.let {
                blackboxUrl.value = it
            }
        }
    }

    /**
     * Records the event, then reloads the last saved registration URL, or the entry URL if none
     * has been saved.
     */
    private fun reload() {
        trackEvent(QuestionnaireReloadTrackingEvent)
        loadCurrentUrl()
    }

    /**
     * The order of checks matters. The entry path /registration/questionnaire/entry contains
     * /registration/questionnaire, so it shows community guidelines.
     * /registration/unconfirmeddoubleoptin matches only the second check, so it shows pause. A
     * null path becomes "" and hides both.
     */
    private fun updateOptionsMenuConfiguration(path: String?) {
        val optionsMenuConfiguration = when {
            URL_QUESTIONNAIRE in (path ?: "") ->
                QuestionnaireOptionsMenuConfiguration(
                    isCommunityGuidelinesVisible = true,
                    isPauseTestVisible = false,
                )

            URL_UNCONFIRMED_DOUBLE_OPTIN in (path ?: "") ->
                QuestionnaireOptionsMenuConfiguration(
                    isCommunityGuidelinesVisible = false,
                    isPauseTestVisible = true,
                )

            else -> QuestionnaireOptionsMenuConfiguration(
                isCommunityGuidelinesVisible = false,
                isPauseTestVisible = false,
            )
        }
        uiState.update {
            it.copy(optionsMenuConfiguration = optionsMenuConfiguration)
        }
    }

    private fun openPauseDialog() {
        trackEvent(QuestionnairePausedTrackingEvent)
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenPauseDialog)
    }

    /**
     * Appends /registration/questionnaire/entry to whatever baseUrlProvider.title() returns.
     */
    private fun getEntryUrl(): String = "${baseUrlProvider.title()}$URL_ENTRY"

    init {
        // Emits the entry URL with no headers right away, so a collector has something to load
        // before the header lookup below suspends.
        webViewLoadingParams.tryEmit(WebViewLoadingParams(getEntryUrl(), emptyMap()))

        // Resumes from a registration URL saved before the process was recreated, if there is one.
        currentUrl = savedStateHandle.get<String>(KEY_HIGHLIGHTS_STATE) ?: getEntryUrl()

        // Re-emits the entry URL, this time with headers. It then loads the photo flag (an error
        // counts as no photos), initializes base settings, and sets whether subscription
        // cancellation is offered, in that order.
        viewModelScope.launch {
            updateWebViewLoadingParams(getEntryUrl())
            val fetchHasUserPhotosResult = getUserHasPhotosUseCase.invoke()
            hasUserPhotos = when (fetchHasUserPhotosResult) {
                is Result.Success -> fetchHasUserPhotosResult.data
                is Result.Error -> false
            }
            initializeBaseSettings()
            updateSubscriptionCancellationOptionVisibility()
        }
    }

    // Links with the psep scheme trigger in-app actions instead of loading in the web view.
    private fun handleUri(uri: Uri) {
        when {
            isPsepScheme(uri) -> handleSpecialHost(uri)
            else -> handleUriInWebView(uri)
        }
    }

    /**
     * A psep link with host openinbrowser opens the value of its url query parameter in the
     * browser; if that parameter is missing, nothing happens. Host photoupload leaves the
     * questionnaire. Any other host is ignored.
     */
    private fun handleSpecialHost(uri: Uri) {
        when (uri.host) {
            HOST_OPEN_IN_BROWSER -> uri.getQueryParameter(QUERY_PARAM_URL)?.let { url ->
                trackEvent(QuestionnaireOpenBrowserTrackingEvent)
                navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenInBrowser(url))
            }
            HOST_PHOTO_UPLOAD -> navigateToPhotoUploadOrMainActivity()
            else -> Unit
        }
    }

    /**
     * The badge update is launched separately, so navigation does not wait for it. Only users
     * without photos record the test-finish event and go to photo upload; users with photos go to
     * the main activity.
     */
    private fun navigateToPhotoUploadOrMainActivity() {
        viewModelScope.launch {
            setShouldShowBadgeOnMyProfileMenuUseCase(true)
        }
        if (hasUserPhotos) {
            navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenMainActivity)
        } else {
            trackTestFinish()
            navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenPhotoUpload)
        }
    }

    /**
     * Saves the URL only when its path contains /registration, so reloads return to the last
     * registration page. The re-authentication check runs in a coroutine, so the page loads after
     * this method returns.
     */
    private fun handleUriInWebView(uri: Uri) {
        if (isRegistrationPath(uri.path)) {
            saveHighlightsState(uri.toString())
        }
        viewModelScope.launch {
            if (!shouldReAuthenticate()) {
                loadUri(uri)
            } else {
                reAuthenticate(uri)
            }
        }
    }

    private suspend fun loadUri(uri: Uri) {
        val uriString = uri.toString()
        updateWebViewLoadingParams(uriString)
    }

    /**
     * Shows loading during the call, which runs in the errorFlow() context. Any result other than
     * ReauthenticationError counts as success and loads the requested URI. Loading is turned off
     * after either outcome.
     */
    private suspend fun reAuthenticate(uri: Uri) {
        uiState.update {
            it.copy(isLoading = true)
        }

        when (val result = withContext(dispatcherProvider.errorFlow()) { questionnaireReauthenticator.reauthenticate() }) {
            is QuestionnaireReauthenticationResult.ReauthenticationError -> handleReauthenticationError(result)
            else -> loadUri(uri)
        }

        uiState.update {
            it.copy(isLoading = false)
        }
    }

    private fun isPsepScheme(uri: Uri) = SCHEME_PSEP == uri.scheme

    /**
     * Updates the in-memory URL and the saved state together, so both agree after process
     * recreation.
     */
    private fun saveHighlightsState(currentUrl: String) {
        this.currentUrl = currentUrl
        savedStateHandle.set(KEY_HIGHLIGHTS_STATE, currentUrl)
    }

    /**
     * A 401 status logs the user out. Any other status code shows the error view.
     */
    private fun handleReauthenticationError(error: QuestionnaireReauthenticationResult.ReauthenticationError) {
        if (error.statusCode == STATUS_CODE_UNAUTHORIZED) {
            navigationEventChannel.trySend(QuestionnaireNavigationEvents.Logout)
        } else {
            uiState.update {
                it.copy(showError = true)
            }
            bindingObservable.set(false)
        }
    }

    /**
     * Checks for a substring anywhere in the path, not a prefix. A null path returns false.
     */
    private fun isRegistrationPath(URI_path: String?): Boolean =
        URI_path?.contains(URI_REGISTRATION) ?: false

    /**
     * Fetches the headers on every load, so each emission carries the current headers for its URL.
     */
    private suspend fun updateWebViewLoadingParams(url: String) {
        val headers = webViewHeadersProvider.get()
        webViewLoadingParams.tryEmit(WebViewLoadingParams(url, headers))
    }

    private fun openSubscriptionCancellation() {
        navigationEventChannel.trySend(QuestionnaireNavigationEvents.OpenSubscriptionCancellation)
    }

    /**
     * Sends the event ID from adjustEventIdProvider with the test-finish event.
     */
    private fun trackTestFinish() {
        trackEvent(TestFinishTrackingEvent(adjustEventIdProvider.testFinishEventId))
    }

    /**
     * The paths below are matched with substring checks against Uri.path, while the host and query
     * names are matched against psep links.
     */
    companion object {
        private const val SCHEME_PSEP = "psep"
        private const val STATUS_CODE_UNAUTHORIZED = 401

        private const val KEY_HIGHLIGHTS_STATE = "save_highlights_state"

        private const val URI_REGISTRATION = "/registration"

        private const val URL_ENTRY = "$URI_REGISTRATION/questionnaire/entry"
        private const val URL_QUESTIONNAIRE = "$URI_REGISTRATION/questionnaire"
        private const val URL_UNCONFIRMED_DOUBLE_OPTIN = "$URI_REGISTRATION/unconfirmeddoubleoptin"

        private const val QUERY_PARAM_URL = "url"
        private const val HOST_OPEN_IN_BROWSER = "openinbrowser"
        private const val HOST_PHOTO_UPLOAD = "photoupload"
    }
}
