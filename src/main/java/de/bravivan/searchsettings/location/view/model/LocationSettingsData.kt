/*
 * Bundles the whole location settings screen state into one parcelable value. It covers distance,
 * zip, country, an optional picked point and its bounds, and the dropdown state. Fields are
 * written in one fixed order and read back in exactly that order.
 */
package de.bravivan.searchsettings.location.view.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class LocationSettingsData(
    val currentDistance: CurrentDistanceRange,
    val zip: String,
    val countryId: String,
    val location: LatLng?,
    val locationBounds: LatLngBounds?,
    val dropdownExpanded: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The distance part is written inline, with no class header, so createFromParcel must call
        // CurrentDistanceRange.createFromParcel directly and first.
        currentDistance.writeToParcel(parcel, flags)
        parcel.writeString(zip)
        parcel.writeString(countryId)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(locationBounds, flags)
        // The Boolean is stored as 1 or 0; any nonzero int reads back as true.
        parcel.writeInt(if (dropdownExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LocationSettingsData> {
        /**
         * The !! on both strings relies on zip and countryId being non-null when written. The two
         * nullable map values go through readParcelable, which can return null.
         */
        override fun createFromParcel(parcel: Parcel) = LocationSettingsData(
            CurrentDistanceRange.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(LocationSettingsData::class.java.classLoader),
            parcel.readParcelable(LocationSettingsData::class.java.classLoader),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<LocationSettingsData>(size)
    }
}
