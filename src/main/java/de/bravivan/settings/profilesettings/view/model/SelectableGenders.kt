/*
 * Wraps a list of genders as a Parcelable whose parcel code the Parcelize plugin generates.
 */
package de.bravivan.settings.profilesettings.view.model

import android.os.Parcelable
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableGenders(val genders: List<Gender>) : Parcelable
