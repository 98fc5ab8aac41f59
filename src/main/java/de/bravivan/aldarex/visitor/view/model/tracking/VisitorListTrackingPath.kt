/*
 * Singleton TrackingPath named visitor_list_screen that is also Parcelable: writeToParcel stores
 * one int, and CREATOR reads it back and returns the same object, so unparcelling never makes a
 * second instance.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingPath

object VisitorListTrackingPath : TrackingPath("visitor_list_screen") {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR = object : Parcelable.Creator<VisitorListTrackingPath> {
        override fun createFromParcel(parcel: Parcel) = VisitorListTrackingPath.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<VisitorListTrackingPath>(size)
    }
}
