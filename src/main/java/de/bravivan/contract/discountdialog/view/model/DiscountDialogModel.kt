package de.bravivan.contract.discountdialog.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType

import java.util.Date

/**
 * Fields are written and read positionally, so writeToParcel and Creator must keep the same order;
 * reordering or adding a property needs matching edits in both.
 */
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
    val paywallOrigin: PaywallOrigin.DiscountLayer,
    val productType: ProductType = ProductType.NONE
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDialogModel> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountDialogModel> {
        override fun createFromParcel(parcel: Parcel): DiscountDialogModel {
            // Every string is non-null on read; expirationDate is the only nullable value, carried
            // via writeSerializable.
            return DiscountDialogModel(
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
                parcel.readParcelable<PaywallOrigin.DiscountLayer>(DiscountDialogModel::class.java.classLoader)!!,
                ProductType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DiscountDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(discountPrefix)
        dest.writeString(discountAmount)
        dest.writeString(discountPostfix)
        // Null is written and read back as null, matching the nullable expirationDate.
        dest.writeSerializable(expirationDate)
        dest.writeString(legalText)
        dest.writeString(actionText)
        dest.writeString(timerLabelCountdown)
        dest.writeString(timerLabelDate)
        dest.writeString(offerType.name)
        dest.writeParcelable(paywallOrigin, flags)
        dest.writeString(productType.name)
    }
}
