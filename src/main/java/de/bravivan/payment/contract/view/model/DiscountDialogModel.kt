/*
 * Holds the texts, optional expiration date, offer type, paywall origin and product type for a
 * discount dialog, and lets it pass through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order. Enums travel
 * as their constant names and are rebuilt with valueOf.
 */
package de.bravivan.payment.contract.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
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
    val productType: ProductType = ProductType.NONE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(discountPrefix)
        dest.writeString(discountAmount)
        dest.writeString(discountPostfix)
        // writeSerializable also accepts null, so a missing expiration date comes back as null
        // through the nullable cast on read.
        dest.writeSerializable(expirationDate)
        dest.writeString(legalText)
        dest.writeString(actionText)
        dest.writeString(timerLabelCountdown)
        dest.writeString(timerLabelDate)
        // Written as the constant name, so renaming an OfferType constant makes valueOf throw when
        // an older parcel is read.
        dest.writeString(offerType.name)
        dest.writeParcelable(paywallOrigin, flags)
        dest.writeString(productType.name)
    }

    class Creator : Parcelable.Creator<DiscountDialogModel> {
        /**
         * The reads must follow writeToParcel's order exactly, because moving one read shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): DiscountDialogModel =
            DiscountDialogModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OfferType.valueOf(parcel.readString()!!),
                parcel.readParcelable<PaywallOrigin>(DiscountDialogModel::class.java.classLoader)!!,
                ProductType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<DiscountDialogModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDialogModel> = Creator()
    }
}
