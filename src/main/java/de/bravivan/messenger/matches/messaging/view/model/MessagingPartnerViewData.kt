/*
 * Carries a messaging partner's display data across a Parcel. writeToParcel writes three strings
 * and then two ints, and createFromParcel rebuilds the object by reading them in that same
 * sequence.
 */
package de.bravivan.messenger.matches.messaging.view.model

import android.os.Parcel
import android.os.Parcelable

data class MessagingPartnerViewData(
    val chiffre: String,
    val displayName: String,
    val imageUrl: String,
    val profileImageBackgroundRes: Int,
    val fallbackImage: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessagingPartnerViewData> {
            override fun createFromParcel(parcel: Parcel): MessagingPartnerViewData =
                MessagingPartnerViewData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<MessagingPartnerViewData?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chiffre)
        out.writeString(displayName)
        out.writeString(imageUrl)
        out.writeInt(profileImageBackgroundRes)
        out.writeInt(fallbackImage)
    }
}
