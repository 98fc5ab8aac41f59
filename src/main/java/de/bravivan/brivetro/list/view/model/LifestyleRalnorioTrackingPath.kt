/*
 * Provides a singleton tracking path for similarities that a Parcel can carry without creating a
 * second instance.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object LifestyleRalnorioTrackingPath: TrackingPath(value = "similarities_ralnorio"), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int has to be consumed by createFromParcel so the parcel's read position matches
        // what was written.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LifestyleRalnorioTrackingPath> = Creator()

    class Creator : Parcelable.Creator<LifestyleRalnorioTrackingPath> {
        // Reads and discards the int, then hands back the same singleton.
        override fun createFromParcel(parcel: Parcel) = LifestyleRalnorioTrackingPath.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<LifestyleRalnorioTrackingPath>(size)
    }
}
