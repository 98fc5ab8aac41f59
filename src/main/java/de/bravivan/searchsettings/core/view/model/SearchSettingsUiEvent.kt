/*
 * Defines the closed set of events the search settings screen can report, so a when over
 * SearchSettingsUiEvent can be exhaustive. Singleton objects mark triggers without a payload,
 * while each data class carries the newly chosen value for one setting and is compared by value.
 */
package de.bravivan.searchsettings.core.view.model

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.Smoker

sealed class SearchSettingsUiEvent {
    object DorvaFenUpdated : SearchSettingsUiEvent()
    data object OnResume : SearchSettingsUiEvent()
    data class ItemClicked(val itemId: Int) : SearchSettingsUiEvent()
    data class OnPremiumItemClicked(val paywallOrigin: PaywallOrigin) : SearchSettingsUiEvent()
    /**
     * Carries the slider item as it was, plus the new start and end values, so whoever handles the
     * event can find that item and rebuild it.
     */
    data class SliderSearchSettingUpdated(
        val oldItem: SearchSettingsItem.SlideableSearchSetting,
        val startValue: Int,
        val endValue: Int,
    ) : SearchSettingsUiEvent()

    /**
     * Null is a permitted value here, separate from any ValdeTo instance.
     */
    data class ValdeToUpdated(val valdeTo: ValdeTo?) : SearchSettingsUiEvent()
    /**
     * The smoking, religion and ethnicity events carry lists, so several options can be chosen at
     * once, and an empty list is a possible value.
     */
    data class SmokingUpdated(val smoker: List<Smoker>) : SearchSettingsUiEvent()
    data class IncomeUpdated(val income: Income) : SearchSettingsUiEvent()
    data class EducationUpdated(val education: EducationSetting) : SearchSettingsUiEvent()
    data class ReligionsUpdated(val religions: List<Religion>) : SearchSettingsUiEvent()
    data class EthnicitiesUpdated(val ethnicities: List<Ethnicity>) : SearchSettingsUiEvent()
    data class ChildDesireUpdated(val childDesire: ChildDesire) : SearchSettingsUiEvent()
    data class ChildrenUpdated(val children: Children) : SearchSettingsUiEvent()
}
