/*
 * Singleton tracking path for the messaging screen that survives parceling by writing one int and
 * restoring the same object.
 */
package de.bravivan.messaging.base.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object MessagingTrackingPath :
    TrackingPath("messaging_screen") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MessagingTrackingPath> = Creator()

    class Creator : Parcelable.Creator<MessagingTrackingPath> {
        override fun createFromParcel(parcel: Parcel): MessagingTrackingPath {
            // Consumes the int written by writeToParcel so the parcel stays aligned, then returns
            // the existing singleton instead of a new instance.
            parcel.readInt()
            return MessagingTrackingPath
        }

        override fun newArray(size: Int): Array<MessagingTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
}
