/*
 * A single shared tracking path for the favorites list screen that survives parcelling by writing
 * one int and, when read back, discarding it and returning the same object.
 */
package de.bravivan.messenger.favorites.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object FavoriteListTrackingPath : TrackingPath("favorites_list_screen") {

    @JvmField
    val CREATOR = object : Parcelable.Creator<FavoriteListTrackingPath> {
        // This must read exactly the one int that writeToParcel wrote, so the parcel stays aligned
        // for any values that follow.
        override fun createFromParcel(parcel: Parcel): FavoriteListTrackingPath {
            // read Parcel
            parcel.readInt()
            return FavoriteListTrackingPath
        }

        override fun newArray(size: Int): Array<FavoriteListTrackingPath?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // write Object to Parcel
        out.writeInt(1)
    }
}
