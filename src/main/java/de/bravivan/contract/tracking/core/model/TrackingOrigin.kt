/*
 * Pairs a required path with an optional referrer and makes the pair Parcelable. It writes both
 * paths to a parcel and reads them back in the same order.
 */
package de.bravivan.contract.tracking.core.model

import android.os.Parcel
import android.os.Parcelable

data class TrackingOrigin(
    private val path: TrackingPath,
    private val referrer: TrackingPath? = null,
) : Parcelable {
    fun getPath(): String = path.value

    /**
     * With no referrer, this returns an empty string instead of null.
     */
    fun getReferrer(): String = referrer?.value ?: ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(path, flags)
        dest.writeParcelable(referrer, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackingOrigin> {
        /**
         * Reads the path first and then the referrer, matching the write order. The path is
         * asserted non-null because it is always present, and the referrer may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = TrackingOrigin(
            parcel.readParcelable<TrackingPath>(TrackingOrigin::class.java.classLoader)!!,
            parcel.readParcelable<TrackingPath>(TrackingOrigin::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<TrackingOrigin?> = arrayOfNulls(size)
    }
}
