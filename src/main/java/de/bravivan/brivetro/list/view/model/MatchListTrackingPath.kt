package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object MatchListTrackingPath : TrackingPath("match_list_screen") {
    @JvmField
    val CREATOR: Parcelable.Creator<MatchListTrackingPath> = Creator()

    /**
     * Parcelable.Creator for the singleton, so the object can be passed through bundles.
     */
    class Creator : Parcelable.Creator<MatchListTrackingPath> {
        override fun createFromParcel(parcel: Parcel): MatchListTrackingPath {
            // Ignore the object read from the parcel and simply return the object instance.
            parcel.readInt()
            return MatchListTrackingPath
        }

        override fun newArray(size: Int) = arrayOfNulls<MatchListTrackingPath>(size)
    }

    // Writes a marker int that the creator reads back before returning the singleton.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay paired with the single readInt in createFromParcel.
        dest.writeInt(1)
    }
}
