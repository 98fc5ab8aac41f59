/*
 * A search setting row tied to a paywall origin, holding its selected options as string resource
 * ids. It answers type, label and completeness questions by passing itself to the item-type
 * factory, so the factory's overloads decide.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.DrawableRes
import de.bravivan.messenger.app.searchsettings.SearchSettingItemTypeFactory
import de.bravivan.core.android.model.PaywallOrigin

data class PremiumSearchSetting(
    override val headline: Int,
    @DrawableRes override val iconResource: Int,
    override val id: Int,
    private val values: List<Int>,
    val origin: PaywallOrigin
) : SearchSetting {
    override fun containsAllPossibleOptions(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Boolean =
        searchSettingItemTypeFactory.containsAllOptions(this)

    override fun getStringResForAnyOption(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int =
        searchSettingItemTypeFactory.stringResForAnyOption(this)

    override fun selectedOptionsStringResources(): List<Int> = values
    /**
     * This calls premiumItemType instead of simpleItemType, which lets the factory give premium
     * rows their own view type.
     */
    override fun type(searchSettingItemTypeFactory: SearchSettingItemTypeFactory): Int =
        searchSettingItemTypeFactory.premiumItemType(this)
}
