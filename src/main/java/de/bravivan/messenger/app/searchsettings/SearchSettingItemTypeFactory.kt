package de.bravivan.messenger.app.searchsettings

import de.bravivan.messenger.app.searchsettings.model.PremiumSearchSetting
import de.bravivan.messenger.app.searchsettings.model.SimpleSearchSetting
import de.bravivan.messenger.app.searchsettings.model.SlideableSearchSetting

/**
 * Double dispatch for the search setting rows: each setting passes itself, so the overload for its
 * own kind answers its view type, whether all of its options are selected and the text shown for
 * "any option".
 */
interface SearchSettingItemTypeFactory {
    fun simpleItemType(searchSetting: SimpleSearchSetting): Int
    fun premiumItemType(searchSetting: PremiumSearchSetting): Int
    fun slideableItemType(searchSetting: SlideableSearchSetting): Int

    fun containsAllOptions(searchSetting: SimpleSearchSetting): Boolean
    fun containsAllOptions(searchSetting: PremiumSearchSetting): Boolean
    fun containsAllOptions(searchSetting: SlideableSearchSetting): Boolean

    fun stringResForAnyOption(searchSetting: SimpleSearchSetting): Int
    fun stringResForAnyOption(searchSetting: PremiumSearchSetting): Int
    fun stringResForAnyOption(searchSetting: SlideableSearchSetting): Int
}
