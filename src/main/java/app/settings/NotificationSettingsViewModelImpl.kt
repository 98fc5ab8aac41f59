/*
 * Backs the notification settings screen: a state flow starts in a loading state and is filled
 * from user notification options that are reloaded once the view model is created. Each toggle
 * event launches a coroutine that, holding a shared mutex, reads the cached options, flips one
 * flag, pushes the result into the UI state and then sends it as an update. Tracking is reported
 * after each toggle with the new flag value. A failed update only adds a translated snackbar
 * message, which stays until the UI reports it shown, and every resume logs a screen-view event.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.resources12.StringIds
import app.util.CommonUtils
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.contract.domain.usecase.GetUserNotificationOptionsUseCase
import de.bravivan.notification.contract.domain.usecase.UpdateUserNotificationOptionsUseCase
import de.bravivan.settings.notification.domain.tracking.NotificationsScreenViewedTrackingEvent
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.UserMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each toggle launches its own coroutine; the toggles take turns, so each one reads the cached
 * options only after the update of the one before it is stored.
 */
internal class NotificationSettingsViewModelImpl(
    private val trackEventUseCase: TrackEventUseCase,
    private val getUserNotificationOptions: GetUserNotificationOptionsUseCase,
    private val updateUserNotificationOptions: UpdateUserNotificationOptionsUseCase,
    private val translator: Translator,
    private val trackAppNotificationSetting: TrackAppNotificationSettingUseCase
) : NotificationSettingsViewModel() {

    /**
     * Starts with isLoading true, isEnabled false and every flag false; these values hold until
     * applyOptionsToUiState first runs, which sets isLoading to false and isEnabled to true.
     */
    override val state = MutableStateFlow(
        NotificationSettingsUiState(
            isLoading = true,
            isEnabled = false,
            areMessageReceivedNotificationsEnabled = false,
            areNewVisitorNotificationsEnabled = false,
            areMarketingNotificationsEnabled = false,
            areGuidanceActivityNotificationsEnabled = false,
            arePartnerSuggestionNotificationsEnabled = false,
        )
    )

    /**
     * Shared by all five toggle handlers, so one toggle's read, flip, update and tracking finish
     * before the next toggle reads the options.
     */
    private val toggleLock = Mutex()

    init {
        // The initial load does not take toggleLock, so a toggle sent before this load returns can
        // run alongside it.
        viewModelScope.launch {
            val options = loadOptionsRefreshed()
            applyOptionsToUiState(options)
        }
    }

    /**
     * Only the toggle branches launch coroutines; dismissing the snackbar and tracking on resume
     * run synchronously on the caller's thread.
     */
    override fun onEvent(event: NotificationSettingsUiEvent) {
        when (event) {
            is NotificationSettingsUiEvent.ChatMessagesNotificationToggled -> onChatMessageNotificationToggled()
            is NotificationSettingsUiEvent.GuidanceActivityNotificationToggled -> onGuidanceActivityNotificationToggled()
            is NotificationSettingsUiEvent.MarketingNotificationToggled -> onMarketingNotificationToggled()
            is NotificationSettingsUiEvent.BriveTroNotificationsToggled -> onBriveTroNotificationToggled()
            is NotificationSettingsUiEvent.SnackbarMessageShown -> dismissSnackbarMessage()
            is NotificationSettingsUiEvent.VisitorsNotificationToggled -> onVisitorsNotificationToggled()
            is NotificationSettingsUiEvent.OnResume -> trackScreenViewed()
        }
    }

    private fun onMarketingNotificationToggled() {
        viewModelScope.launch {
            toggleLock.withLock {
                // Reads the cached options, not the UI state, as the base for the toggle; the flip
                // is taken from whatever the cache holds, which the lock keeps until earlier
                // toggles have stored their updates.
                val options = loadOptionsCached()
                // If the cache holds isMarketingEnabled = true, the copy carries false, and that
                // false is both shown and tracked.
                val userNotificationOptions = options.copy(isMarketingEnabled = !options.isMarketingEnabled)
                onUserNotificationOptionsChanged(userNotificationOptions)
                // Runs after the update returns, whether it was Success or Error, so the new value
                // is tracked even when the update failed.
                trackAppNotificationSetting.invoke("marketing", userNotificationOptions.isMarketingEnabled)
            }
        }
    }

    private fun onBriveTroNotificationToggled() {
        viewModelScope.launch {
            toggleLock.withLock {
                val options = loadOptionsCached()
                // This flag is shown in the UI state as arePartnerSuggestionNotificationsEnabled.
                val userNotificationOptions = options.copy(isBriveTroEnabled = !options.isBriveTroEnabled)
                onUserNotificationOptionsChanged(userNotificationOptions)
                trackAppNotificationSetting.invoke("briveTro", userNotificationOptions.isBriveTroEnabled)
            }
        }
    }

    /**
     * Called on every OnResume, so each return to the screen logs another event.
     */
    private fun trackScreenViewed() {
        trackEventUseCase.invoke(NotificationsScreenViewedTrackingEvent)
    }

    /**
     * Replaces only userMessage, so the toggle flags and the loading state stay as they are.
     */
    private fun dismissSnackbarMessage() {
        state.update { it.copy(userMessage = UserMessage.None) }
    }

    private suspend fun onUserNotificationOptionsChanged(options: UserNotificationOptions) {
        // The UI shows the new value before the update is sent; on Error the flags keep that value
        // and only a message is added.
        applyOptionsToUiState(options)

        val result = updateUserNotificationOptions(options)
        when (result) {
            is Result.Success -> CommonUtils.handleSuccess()

            is Result.Error -> state.update {
                // Keeps every other field of the current state and sets userMessage to the
                // translated settings-update error text.
                it.copy(
                    userMessage = UserMessage.Message(
                        translator.getTranslation(StringIds.settingsUpdateErrorMessage),
                    )
                )
            }
        }
    }

    private fun onVisitorsNotificationToggled() {
        viewModelScope.launch {
            toggleLock.withLock {
                val options = loadOptionsCached()
                val userNotificationOptions = options.copy(isNewVisitorEnabled = !options.isNewVisitorEnabled)
                onUserNotificationOptionsChanged(userNotificationOptions)
                trackAppNotificationSetting.invoke("visitor", userNotificationOptions.isNewVisitorEnabled)
            }
        }
    }

    /**
     * Used by both the initial load and every toggle; it sets all five flags from the given
     * options and never touches userMessage.
     */
    private fun applyOptionsToUiState(options: UserNotificationOptions) {
        state.update {
            it.copy(
                isLoading = false,
                isEnabled = true,
                areMessageReceivedNotificationsEnabled = options.isMessageReceivedEnabled,
                areNewVisitorNotificationsEnabled = options.isNewVisitorEnabled,
                areMarketingNotificationsEnabled = options.isMarketingEnabled,
                areGuidanceActivityNotificationsEnabled = options.isGuidanceActivityEnabled,
                arePartnerSuggestionNotificationsEnabled = options.isBriveTroEnabled
            )
        }
    }

    /**
     * Used only at init, so the screen's first values come from a forced reload rather than from
     * the cache.
     */
    private suspend fun loadOptionsRefreshed() = getUserNotificationOptions.invoke(forceReload = true)

    /**
     * Toggles read with forceReload = false, so they build on the cached options rather than
     * forcing a new load.
     */
    private suspend fun loadOptionsCached() = getUserNotificationOptions.invoke(forceReload = false)

    private fun onChatMessageNotificationToggled() {
        viewModelScope.launch {
            toggleLock.withLock {
                val options = loadOptionsCached()
                val userNotificationOptions = options.copy(isMessageReceivedEnabled = !options.isMessageReceivedEnabled)
                onUserNotificationOptionsChanged(userNotificationOptions)
                // Tracked under the key "message" with the value just sent, for example false when
                // the cache held true.
                trackAppNotificationSetting.invoke("message", userNotificationOptions.isMessageReceivedEnabled)
            }
        }
    }

    private fun onGuidanceActivityNotificationToggled() {
        viewModelScope.launch {
            toggleLock.withLock {
                val options = loadOptionsCached()
                val userNotificationOptions = options.copy(isGuidanceActivityEnabled = !options.isGuidanceActivityEnabled)
                onUserNotificationOptionsChanged(userNotificationOptions)
                // Same pattern as the other toggles: it flips isGuidanceActivityEnabled and tracks
                // it under "guidanceActivity".
                trackAppNotificationSetting.invoke("guidanceActivity", userNotificationOptions.isGuidanceActivityEnabled)
            }
        }
    }
}
