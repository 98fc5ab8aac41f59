/*
 * Enum of four choices, made Parcelable by writing each constant's name as a string.
 */
package de.bravivan.contract.user.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class Essex : Parcelable {
    MALE,

    FEMALE,

    DIVERSE,

    ALL;

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android requires for
     * Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<Essex> {
        /**
         * Reverses writeToParcel through valueOf; a null or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Essex?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents() = 0
}
