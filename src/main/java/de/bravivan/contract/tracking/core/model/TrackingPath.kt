/*
 * Wraps a path string and makes it Parcelable by writing that single string.
 */
package de.bravivan.contract.tracking.core.model

import android.os.Parcel
import android.os.Parcelable

open class TrackingPath(val value: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackingPath> {
        /**
         * The value is written as a non-null String, so the read result is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = TrackingPath(parcel.readString()!!)

        override fun newArray(size: Int): Array<TrackingPath?> = arrayOfNulls(size)
    }
}
