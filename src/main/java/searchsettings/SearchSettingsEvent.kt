/*
 * Lists what the search-settings screen can ask its host to do: navigate, confirm leaving, open
 * the paywall, finish with a result, or open an editing dialog for one setting with its current
 * value.
 */
package searchsettings

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker

/**
 * Because the class is sealed, every subclass is known. The dispatcher's when covers all thirteen
 * cases without an else branch, so a new case needs a new branch there.
 */
sealed class SearchSettingsEvent {
    object OpenNavigationTarget : SearchSettingsEvent()
    object OpenDismissDialog : SearchSettingsEvent()
    object OpenExitConfirmation : SearchSettingsEvent()
    data class OpenLocationSettings(val valdeTo: ValdeTo) : SearchSettingsEvent()
    data class OpenSmokingDialog(val smoking: List<Smoker>) : SearchSettingsEvent()
    data class OpenChildrenDialog(val children: Children) : SearchSettingsEvent()
    data class OpenChildDesireDialog(val childDesire: ChildDesire) : SearchSettingsEvent()
    data class OpenEducationDialog(val education: EducationSetting) : SearchSettingsEvent()
    data class OpenIncomeDialog(val income: Income) : SearchSettingsEvent()
    data class OpenPaywall(val paywallOrigin: PaywallOrigin) : SearchSettingsEvent()
    /**
     * searchSettingsChanged is the flag handed back to the caller when the screen closes.
     */
    data class FinishWithSuccess(val searchSettingsChanged: Boolean) : SearchSettingsEvent()
    /**
     * The ethnicity and religion events carry the whole settings entity, and the dispatcher reads
     * the relevant list from it. The other dialog events carry only their own value.
     */
    data class OpenEthnicityDialog(val searchSettings: SearchSettingsEntity) : SearchSettingsEvent()
    data class OpenReligionDialog(val searchSettings: SearchSettingsEntity) : SearchSettingsEvent()
}
