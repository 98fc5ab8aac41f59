/*
 * A search setting edited with a range slider. It carries the allowed bounds, the minimum span
 * between values, the tick step and the current selection, and delegates factory questions by
 * passing itself.
 */
package de.bravivan.messenger.app.searchsettings.model

import de.bravivan.messenger.app.searchsettings.SearchSettingItemTypeFactory

data class SlideableSearchSetting(
    override val headline: Int,
    override val iconResource: Int,
    override val id: Int,
    val minValue: Int,
    val maxValue: Int,
    val minRange: Int,
    val tickInterval: Int,
    val currentMinValue: Int,
    val currentMaxValue: Int
) : SearchSetting {
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Boolean = searchSettingItemTypeFactory.containsAllOptions(this)

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int = searchSettingItemTypeFactory.stringResForAnyOption(this)

    /**
     * This keeps the interface's empty selectedOptionsStringResources, so its selection lives only
     * in currentMinValue and currentMaxValue.
     */
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int = searchSettingItemTypeFactory.slideableItemType(this)
}
