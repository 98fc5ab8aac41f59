/*
 * Parcels the partner profile tracking singleton as one int marker. createFromParcel reads and
 * ignores that int, then returns the existing object, so identity comparisons still hold after a
 * round trip.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object PartnerProfileTrackingPath : TrackingPath("partner_profile_screen") {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<PartnerProfileTrackingPath> = object : Parcelable.Creator<PartnerProfileTrackingPath> {
        override fun createFromParcel(source: Parcel) = PartnerProfileTrackingPath.also { source.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<PartnerProfileTrackingPath>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
