package app.profile.consent

import de.bravivan.app.R
import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

/**
 * Tells whether saving a profile element needs the user's consent: the base settings say so for
 * ethnicity, political view and religion. Without settings no consent is asked for.
 */
class ConsentStateResolver(private val getSettingsUseCase: GetSettingsUseCase) {

    fun getConsentState(identifier: ProfileElementId): ConsentState {
        // If the use case returns null, the element counts as NotRequired and no consent is asked
        // for.
        val consentSettings = getSettingsUseCase()?.consentSettings ?: return ConsentState.NotRequired
        return when {
            // Each element checks only its own flag. Required carries the string resource of that
            // element's consent text.
            identifier == ProfileElementId.ETHNICITY && consentSettings.isConsentToStoreEthnicityRequired ->
                ConsentState.Required(R.string.edit_profile_consent_ethnicity)
            identifier == ProfileElementId.POLITICAL_VIEW && consentSettings.isConsentToStorePoliticalViewRequired ->
                ConsentState.Required(R.string.edit_profile_consent_political_view)
            identifier == ProfileElementId.RELIGION && consentSettings.isConsentToStoreReligionRequired ->
                ConsentState.Required(R.string.edit_profile_consent_religion)
            else -> ConsentState.NotRequired
        }
    }
}
