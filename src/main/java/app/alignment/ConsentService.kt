/*
 * Declares the consent operations an implementation must supply, with no state or logic of its
 * own. Settings are loaded or fetched by id and reported through callbacks rather than return
 * values. Most consent queries take a ConsentSettings2 and return service consents, selected by
 * filter, status or user decisions. Saving a decision suspends and returns a Result.
 */
package app.alignment

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import filter.ConsentStatusFilter
import interaction.SettingsState
import loading.SettingsLoadResult
import action.ConsentAction
import consent.model.ConsentSettings2
import holder.UiSettings
import presentation.PresentationMode

abstract class ConsentService {
    /**
     * Takes two callbacks, a no-argument onSuccess and an onResult carrying a SettingsLoadResult.
     */
    abstract fun loadSettings(settingsId: String, onSuccess: (Function0<Unit>), onResult: (SettingsLoadResult) -> Unit)

    abstract fun getAllServiceConsents(settings: ConsentSettings2): List<UsercentricsServiceConsent>

    abstract fun getAllServiceConsentsForCategories(
        filter: ConsentStatusFilter,
        settings: ConsentSettings2
    ): List<UsercentricsServiceConsent>

    /**
     * Unlike the other consent getters, this one takes no settings argument.
     */
    abstract fun getCurrentServiceConsents(): List<UsercentricsServiceConsent>

    abstract fun getReadyStatus(): UsercentricsReadyStatus

    abstract fun getServiceConsents(settings: ConsentSettings2): List<UsercentricsServiceConsent>

    /**
     * The only query combining an action, a filter and decisions.
     */
    abstract fun getServiceConsentsAfterDecision(
        action: ConsentAction,
        filter: ConsentStatusFilter,
        decisions: List<UserDecision>,
        settings: ConsentSettings2
    ): List<UsercentricsServiceConsent>

    abstract fun getServiceConsentsByStatus(status: Boolean, settings: ConsentSettings2): List<UsercentricsServiceConsent>

    abstract fun getServiceConsentsForDecisions(
        decisions: List<UserDecision>,
        settings: ConsentSettings2
    ): List<UsercentricsServiceConsent>

    abstract fun getServiceConsentsForCategories(
        filter: ConsentStatusFilter,
        settings: ConsentSettings2
    ): List<UsercentricsServiceConsent>

    /**
     * Suspends, so it must be called from a coroutine; the outcome comes back wrapped in a Result.
     */
    abstract suspend fun saveUserDecision(enabled: Boolean): Result<Unit>

    abstract fun setUiSettings(settings: UiSettings)

    abstract fun shouldShowBanner(): Boolean

    abstract fun fetchSettings(settingsId: String, mode: PresentationMode, callback: (SettingsState) -> Unit)
}
