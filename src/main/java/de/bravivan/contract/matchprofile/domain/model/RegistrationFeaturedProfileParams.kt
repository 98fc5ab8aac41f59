/*
 * Holds profile arguments that consist only of a userId, parcelled as a single string.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RegistrationFeaturedProfileParams(override val userId: String) : ProfileParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationFeaturedProfileParams> {
        override fun createFromParcel(parcel: Parcel): RegistrationFeaturedProfileParams {
            // Reads back the single string that writeToParcel wrote. A parcel whose first string
            // is null makes the !! throw.
            return RegistrationFeaturedProfileParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrationFeaturedProfileParams?> {
            return arrayOfNulls(size)
        }
    }
}
