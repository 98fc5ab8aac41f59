package de.bravivan.searchsettings.core.view.model

import androidx.annotation.StringRes

/**
 * A model for search settings.
 */
interface SearchSettingsModel {
    @get:StringRes
    val stringRes: Int

    /**
     * A model of the same type offered as its "any" choice.
     */
    val anyValue: SearchSettingsModel
}
