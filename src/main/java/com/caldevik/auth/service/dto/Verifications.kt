/*
 * Pairs a non-null code with a numeric provider and moves them through a Parcel, writing and
 * reading the string first, then the long.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

class Verifications(
        var code: String,
        var provider: Long) : Parcelable {

    /**
     * The !! throws if the parcel holds a null string where the code is expected.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeLong(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Verifications> {
        override fun createFromParcel(parcel: Parcel): Verifications {
            return Verifications(parcel)
        }

        override fun newArray(size: Int): Array<Verifications?> {
            return arrayOfNulls(size)
        }
    }
}
