/*
 * A search setting with fixed selected options stored as string resource ids. It delegates every
 * factory question by passing itself, so the overload taking SimpleSearchSetting is chosen.
 */
package de.bravivan.messenger.app.searchsettings.model

import de.bravivan.messenger.app.searchsettings.SearchSettingItemTypeFactory

data class SimpleSearchSetting(
    override val headline: Int,
    override val iconResource: Int,
    override val id: Int,
    private val values: List<Int>
) : SearchSetting {
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Boolean = searchSettingItemTypeFactory.containsAllOptions(this)

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int = searchSettingItemTypeFactory.stringResForAnyOption(this)

    /**
     * This returns the constructor list as is; values stays private, so callers read it only
     * through this method.
     */
    override fun selectedOptionsStringResources(): List<Int> = values

    /**
     * This uses simpleItemType, separating this row's view type from premium and slider rows.
     */
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int = searchSettingItemTypeFactory.simpleItemType(this)
}
