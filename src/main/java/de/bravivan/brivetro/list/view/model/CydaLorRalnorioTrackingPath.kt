/*
 * Provides a singleton tracking path with a fixed value that can cross a Parcel while keeping
 * object identity.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object CydaLorRalnorioTrackingPath: TrackingPath(value = "lifestyle_highlight_ralnorio"), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the int 1, which createFromParcel reads and discards, so reads and writes stay in
        // step.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CydaLorRalnorioTrackingPath> = Creator()

    class Creator : Parcelable.Creator<CydaLorRalnorioTrackingPath> {
        // Returns the existing object rather than building a new one.
        override fun createFromParcel(parcel: Parcel) = CydaLorRalnorioTrackingPath.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<CydaLorRalnorioTrackingPath>(size)
    }

}
