/*
 * Holds the texts, optional expiration date, offer type, paywall origin and two tracking events
 * that a discount dialog shows, and makes them Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Enums travel as their
 * names and are rebuilt with valueOf, so a missing string or an unknown name throws on read.
 */
package de.bravivan.payment.discount.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.tracking.core.model.TrackingEvent
import java.util.Date

data class DiscountDialogModel(
    val title: String,
    val message: String,
    val discountPrefix: String,
    val discountAmount: String,
    val discountPostfix: String,
    val expirationDate: Date?,
    val legalText: String,
    val actionText: String,
    val timerLabelCountdown: String,
    val timerLabelDate: String,
    val offerType: OfferType,
    val paywallOrigin: PaywallOrigin,
    val actionTrackingEvent: TrackingEvent,
    val cancelTrackingEvent: TrackingEvent
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format, so reordering or adding a field requires the same
     * change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(discountPrefix)
        out.writeString(discountAmount)
        out.writeString(discountPostfix)
        // The date is written as Serializable because it may be null, and the reader casts it back
        // to Date?.
        out.writeSerializable(expirationDate)
        out.writeString(legalText)
        out.writeString(actionText)
        out.writeString(timerLabelCountdown)
        out.writeString(timerLabelDate)
        // Enums are stored by name, and valueOf on read throws IllegalArgumentException if that
        // name no longer exists.
        out.writeString(offerType.name)
        out.writeParcelable(paywallOrigin, flags)
        out.writeString(actionTrackingEvent.name)
        out.writeString(cancelTrackingEvent.name)
    }

    class Creator : Parcelable.Creator<DiscountDialogModel> {
        override fun createFromParcel(parcel: Parcel) = DiscountDialogModel(
            title = parcel.readString()!!,
            message = parcel.readString()!!,
            discountPrefix = parcel.readString()!!,
            discountAmount = parcel.readString()!!,
            discountPostfix = parcel.readString()!!,
            expirationDate = parcel.readSerializable() as Date?,
            legalText = parcel.readString()!!,
            actionText = parcel.readString()!!,
            timerLabelCountdown = parcel.readString()!!,
            timerLabelDate = parcel.readString()!!,
            offerType = OfferType.valueOf(parcel.readString()!!),
            paywallOrigin = parcel.readParcelable<PaywallOrigin>(DiscountDialogModel::class.java.classLoader)!!,
            actionTrackingEvent = TrackingEvent.valueOf(parcel.readString()!!),
            cancelTrackingEvent = TrackingEvent.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<DiscountDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDialogModel> = Creator()
    }
}
