/*
 * Singleton tracking path for the visitor list screen that survives parceling. writeToParcel puts
 * one int into the Parcel, and CREATOR reads that int back and returns this same object rather
 * than building a new instance.
 */
package de.bravivan.messenger.visitors.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object VisitorListTrackingPath : TrackingPath(value = "visitor_list_screen") {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VisitorListTrackingPath> = object : Parcelable.Creator<VisitorListTrackingPath> {

        override fun createFromParcel(parcel: Parcel): VisitorListTrackingPath {
            parcel.readInt()
            return VisitorListTrackingPath
        }

        override fun newArray(size: Int): Array<VisitorListTrackingPath?> = arrayOfNulls(size)
    }
}
