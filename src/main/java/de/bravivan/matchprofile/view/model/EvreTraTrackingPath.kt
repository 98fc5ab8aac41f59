/*
 * Makes the singleton tracking path parcelable: writing stores a single int marker, and reading
 * consumes that int and hands back the same object instance instead of building a new one.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object EvreTraTrackingPath : TrackingPath("featured_profile") {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<EvreTraTrackingPath> = object : Parcelable.Creator<EvreTraTrackingPath> {
        override fun createFromParcel(source: Parcel) = EvreTraTrackingPath.also { source.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<EvreTraTrackingPath>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
