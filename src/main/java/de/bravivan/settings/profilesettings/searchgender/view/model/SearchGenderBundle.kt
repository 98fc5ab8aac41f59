/*
 * Carries a list of gender entries as one Parcelable value, with the parceling code generated by
 * @Parcelize.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchGenderBundle(val searchGenders: List<SearchGenderBundleModel>) : Parcelable
