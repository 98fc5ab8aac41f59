/*
 * Models the rows of a search settings list as a closed set of variants that share an id, a title
 * string resource, a label and a drawable icon resource. Each variant adds its own data: a
 * selection flag, a paywall origin, nothing, or range bar values with their bounds. Because the
 * class is sealed, a when over it can cover every variant without an else branch.
 */
package de.bravivan.searchsettings.core.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.bravivan.core.android.model.PaywallOrigin

sealed class SearchSettingsItem {

    abstract val id: Int
    abstract val titleRes: Int
    abstract val label: String
    abstract val iconRes: Int

    data class LocationSearchSettingsItem(
        override val id: Int,
        @StringRes override val titleRes: Int,
        override val label: String,
        @DrawableRes override val iconRes: Int,
        val selected: Boolean,
    ) : SearchSettingsItem()

    data class PremiumSearchSettingsItem(
        override val id: Int,
        @StringRes override val titleRes: Int,
        override val label: String,
        @DrawableRes override val iconRes: Int,
        val paywallOrigin: PaywallOrigin,
    ) : SearchSettingsItem()

    data class SimpleSearchSettingsItem(
        override val id: Int,
        @StringRes override val titleRes: Int,
        override val label: String,
        @DrawableRes override val iconRes: Int,
    ) : SearchSettingsItem()

    /**
     * Unlike the other variants, this constructor takes iconRes before label, so positional calls
     * must follow this order.
     */
    data class SlideableSearchSetting(
        override val id: Int,
        @StringRes override val titleRes: Int,
        @DrawableRes override val iconRes: Int,
        override val label: String,
        val values: RangeBarValues,
        val params: RangeBarParams,
    ) : SearchSettingsItem()
}
