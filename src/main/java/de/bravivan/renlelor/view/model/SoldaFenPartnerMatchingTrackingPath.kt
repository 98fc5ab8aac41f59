/*
 * Tracking path for the matching result screen, held as one singleton that can be passed through a
 * Parcel.
 */
package de.bravivan.renlelor.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object SoldaFenPartnerMatchingTrackingPath : TrackingPath(value = "matching_result_screen") {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker int is written; the path value is never stored in the parcel.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoldaFenPartnerMatchingTrackingPath> = Creator()

    class Creator : Parcelable.Creator<SoldaFenPartnerMatchingTrackingPath> {
        override fun createFromParcel(parcel: Parcel): SoldaFenPartnerMatchingTrackingPath {
            // Reads back the marker and returns the singleton itself, so no copy appears.
            parcel.readInt()
            return SoldaFenPartnerMatchingTrackingPath
        }

        override fun newArray(size: Int): Array<SoldaFenPartnerMatchingTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
}
