/*
 * Creates the notification settings view model for ViewModelProvider and passes in the tracking,
 * notification-option, translation and setting-tracking use cases it holds. Requests must name the
 * abstract NotificationSettingsViewModel, and the caller gets a NotificationSettingsViewModelImpl.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.usecase.GetUserNotificationOptionsUseCase
import de.bravivan.notification.contract.domain.usecase.UpdateUserNotificationOptionsUseCase
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase

class NotificationSettingsViewModelFactory(
    private val trackEventUseCase: TrackEventUseCase,
    private val getUserNotificationOptionsUseCase: GetUserNotificationOptionsUseCase,
    private val updateUserNotificationOptionsUseCase: UpdateUserNotificationOptionsUseCase,
    private val translator: Translator,
    private val trackAppNotificationSetting: TrackAppNotificationSettingUseCase,
) : ViewModelProvider.Factory {

    /**
     * The when compares Class objects for equality, so a request for a subclass, including the
     * Impl class itself, reaches the else branch and throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // The unchecked cast to T holds because modelClass here is the abstract type that the Impl
        // extends.
        NotificationSettingsViewModel::class.java -> NotificationSettingsViewModelImpl(
            trackEventUseCase = trackEventUseCase,
            getUserNotificationOptions = getUserNotificationOptionsUseCase,
            updateUserNotificationOptions = updateUserNotificationOptionsUseCase,
            translator = translator,
            trackAppNotificationSetting = trackAppNotificationSetting,
        ) as T

        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
    }
}
