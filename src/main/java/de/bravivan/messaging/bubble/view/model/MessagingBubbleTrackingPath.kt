/*
 * Makes the single MessagingBubbleTrackingPath object parcelable, so it can travel in a Bundle and
 * come back as the same instance.
 */
package de.bravivan.messaging.bubble.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object MessagingBubbleTrackingPath : TrackingPath("messaging_bubble") {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so the two sides must change together.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<MessagingBubbleTrackingPath> {
        override fun createFromParcel(parcel: Parcel): MessagingBubbleTrackingPath {
            parcel.readInt()
            // Returns the singleton rather than a new object, so identity survives parcelling.
            return MessagingBubbleTrackingPath
        }

        override fun newArray(size: Int): Array<out MessagingBubbleTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
}
