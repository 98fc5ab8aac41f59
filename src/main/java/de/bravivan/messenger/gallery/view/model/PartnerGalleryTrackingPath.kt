/*
 * Gives the partner profile photo screen a single Parcelable tracking path. writeToParcel writes a
 * placeholder int, and createFromParcel reads and discards it before returning the same object, so
 * unparceling never produces a second instance.
 */
package de.bravivan.messenger.gallery.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object PartnerGalleryTrackingPath : TrackingPath("partner_profile_photo_screen") {
    class Creator : Parcelable.Creator<PartnerGalleryTrackingPath> {
        override fun createFromParcel(parcel: Parcel): PartnerGalleryTrackingPath {
            parcel.readInt() // unused
            return PartnerGalleryTrackingPath
        }

        override fun newArray(size: Int): Array<PartnerGalleryTrackingPath?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // the singleton has no state, only a placeholder value is written
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PartnerGalleryTrackingPath> = Creator()
}
