/*
 * The common contract for search setting rows. Each kind hands itself to a
 * SearchSettingItemTypeFactory, whose overloads decide view type, label and completeness.
 */
package de.bravivan.messenger.app.searchsettings.model

import de.bravivan.messenger.app.searchsettings.SearchSettingItemTypeFactory

interface SearchSetting {
    fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Boolean
    fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int
    val headline: Int
    /**
     * This defaults to an empty list, which the slider setting keeps.
     */
    fun selectedOptionsStringResources(): List<Int> = emptyList()
    val id: Int
    val iconResource: Int
    fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int
}
