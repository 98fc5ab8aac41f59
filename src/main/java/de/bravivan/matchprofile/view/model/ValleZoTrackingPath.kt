package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Shares the "featured_profile" path with SyvaLioTrackingPath; only the type
 * tells them apart.
 */
object ValleZoTrackingPath : TrackingPath("featured_profile") {
    @JvmField
    val CREATOR: Parcelable.Creator<ValleZoTrackingPath> = object : Parcelable.Creator<ValleZoTrackingPath> {
        override fun createFromParcel(source: Parcel): ValleZoTrackingPath {
            source.readInt() // Reads back the marker written by writeToParcel.
            // Returns the singleton so identity checks still hold after unparcelling.
            return ValleZoTrackingPath
        }

        override fun newArray(size: Int): Array<ValleZoTrackingPath?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state; only a marker value is written.
        dest.writeInt(1)
    }
}
