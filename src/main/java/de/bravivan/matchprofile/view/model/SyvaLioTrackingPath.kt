package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Same "featured_profile" path as ValleZoTrackingPath; the distinct type keeps the
 * registration entry separate.
 */
object SyvaLioTrackingPath : TrackingPath("featured_profile") {
    @JvmField
    val CREATOR: Parcelable.Creator<SyvaLioTrackingPath> = object : Parcelable.Creator<SyvaLioTrackingPath> {
        override fun createFromParcel(source: Parcel): SyvaLioTrackingPath {
            source.readInt() // Reads back the marker written by writeToParcel.
            // Returns the singleton instead of a new instance, so identity comparisons survive
            // parcelling.
            return SyvaLioTrackingPath
        }

        override fun newArray(size: Int): Array<SyvaLioTrackingPath?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state; only a marker value is written.
        dest.writeInt(1)
    }
}
