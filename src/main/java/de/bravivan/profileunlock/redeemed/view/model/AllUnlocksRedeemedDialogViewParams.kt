/*
 * Carries the user ID to unlock, path name and source into the all-unlocks-redeemed dialog by
 * writing them to a Parcel and reading them back in the same order.
 */
package de.bravivan.profileunlock.redeemed.view.model

import android.os.Parcel
import android.os.Parcelable

data class AllUnlocksRedeemedDialogViewParams(
    val userIdToUnlock: String,
    val pathName: String,
    val source: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdToUnlock)
        parcel.writeString(pathName)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<AllUnlocksRedeemedDialogViewParams> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string in the parcel
         * throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = AllUnlocksRedeemedDialogViewParams(
            userIdToUnlock = parcel.readString()!!,
            pathName = parcel.readString()!!,
            source = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AllUnlocksRedeemedDialogViewParams?>(size)
    }
}
