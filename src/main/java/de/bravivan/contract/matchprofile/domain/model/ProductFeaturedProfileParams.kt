/*
 * Holds profile arguments that consist only of a userId, and they are parcelled as a single
 * string.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductFeaturedProfileParams(override val userId: String) : ProfileParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
    }

    /**
     * createFromParcel reads back the one string that writeToParcel wrote. Because userId is
     * non-null, parcels written by this class never hit the !! failure.
     */
    companion object CREATOR : Parcelable.Creator<ProductFeaturedProfileParams> {
        override fun createFromParcel(parcel: Parcel): ProductFeaturedProfileParams {
            return ProductFeaturedProfileParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductFeaturedProfileParams?> {
            return arrayOfNulls(size)
        }
    }
}
