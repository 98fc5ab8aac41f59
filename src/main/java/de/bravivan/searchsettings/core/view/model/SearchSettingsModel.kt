package de.bravivan.searchsettings.core.view.model

import androidx.annotation.StringRes

/**
 * A model for search settings.
 */
interface SearchSettingsModel {
    @StringRes
    fun getStringRes(): Int

    /**
     * A model of the same type offered as its "any" choice.
     */
    val anyValue: SearchSettingsModel
}
