/*
 * Pairs a distance range with a radius and makes the pair parcelable by hand. The range is written
 * as a serializable object and the radius as an int. Both must be read back in that same order.
 */
package de.bravivan.searchsettings.location.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.user.settings.domain.model.DistanceRange

data class CurrentDistanceRange(
    val range: DistanceRange,
    val radius: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(range)
        parcel.writeInt(radius)
    }

    companion object CREATOR : Parcelable.Creator<CurrentDistanceRange> {
        /**
         * Reads fields in the order writeToParcel wrote them; the cast fails if the first value is
         * not a DistanceRange.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentDistanceRange(parcel.readSerializable() as DistanceRange, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<CurrentDistanceRange>(size)
    }
}
