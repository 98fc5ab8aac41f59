/*
 * Carries a push notification's tracking fields across Android Parcels: four strings are written
 * in a fixed order, and CREATOR reads them back in the same order.
 */
package de.bravivan.rtm.notifications.tracking.view.model

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationTrackingData(
    val notificationType: String,
    val chiffre: String,
    val locKey: String,
    val campaignId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields are positional, so this write order must exactly match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(notificationType)
        out.writeString(chiffre)
        out.writeString(locKey)
        out.writeString(campaignId)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationTrackingData> =
            object : Parcelable.Creator<PushNotificationTrackingData> {
                // The first three reads are asserted non-null, so a null in any of them throws,
                // and only campaignId may come back null.
                override fun createFromParcel(parcel: Parcel): PushNotificationTrackingData {
                    return PushNotificationTrackingData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(i: Int): Array<PushNotificationTrackingData?> {
                    return arrayOfNulls(i)
                }
            }
    }

}
