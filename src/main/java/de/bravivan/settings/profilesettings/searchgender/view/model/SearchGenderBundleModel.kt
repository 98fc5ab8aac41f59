/*
 * Holds one gender string with its translation as a Parcelable element of the list inside
 * SearchGenderBundle.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchGenderBundleModel(val gender: String, val translation: String) : Parcelable
