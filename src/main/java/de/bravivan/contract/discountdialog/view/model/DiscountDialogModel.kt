/*
 * Holds the dialog's texts, expiry date, offer, origin, product and formatted prices, and writes
 * itself to an Android Parcel through a hand-written Parcelable. The primary constructor takes all
 * nineteen fields. The two secondary constructors map other field shapes onto it and fill the
 * fields they lack with empty strings. writeToParcel writes the fields in primary-constructor
 * order, and Creator.createFromParcel reads them in that same order and passes them positionally
 * to the primary constructor. Any field that is added, removed or reordered must therefore change
 * all three places together.
 */
package de.bravivan.contract.discountdialog.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType

import java.util.Date

/**
 * Defaults on the last seven parameters let callers leave out the product type and the secondary
 * texts; equals, hashCode and copy cover all nineteen fields.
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
    val productType: ProductType = ProductType.NONE,
    val secondaryButtonText: String = "",
    val dismissButtonText: String = "",
    val formattedPrice: String = "",
    val formattedInterval: String = "",
    val formattedDuration: String = "",
    val formattedIntervalDiscount: String = ""
) : Parcelable {
    /**
     * The shape the discount dialog mapper builds: headline and sub headline become title and
     * message, the "or" text the discount postfix, the additional text the legal text and the
     * primary button text the action text. The timer labels are left empty.
     */
    constructor(
        headline: String,
        subHeadline: String,
        prefix: String,
        amount: String,
        orText: String,
        validThruDate: Date?,
        additionalText: String,
        primaryButtonText: String,
        secondaryButtonText: String,
        dismissButtonText: String,
        offerType: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType
    ) : this(
        title = headline,
        message = subHeadline,
        discountPrefix = prefix,
        discountAmount = amount,
        discountPostfix = orText,
        expirationDate = validThruDate,
        legalText = additionalText,
        actionText = primaryButtonText,
        timerLabelCountdown = "",
        timerLabelDate = "",
        offerType = offerType,
        paywallOrigin = layer,
        productType = productType,
        secondaryButtonText = secondaryButtonText,
        dismissButtonText = dismissButtonText
    )

    /**
     * The shape built from a SyraFen discount info: text1 to text4 are title, prefix, message and
     * postfix, the formatted discount is the amount. Declared with the offer fields first so its
     * JVM signature differs from the constructor above.
     */
    constructor(
        offerType: OfferType,
        paywallOrigin: PaywallOrigin.DiscountLayer,
        productType: ProductType,
        formattedDiscount: String,
        text1: String,
        text2: String,
        text3: String,
        text4: String,
        validThruDate: Date?,
        formattedPrice: String,
        formattedInterval: String,
        formattedDuration: String,
        formattedIntervalDiscount: String
    ) : this(
        title = text1,
        message = text3,
        discountPrefix = text2,
        discountAmount = formattedDiscount,
        discountPostfix = text4,
        expirationDate = validThruDate,
        legalText = "",
        actionText = "",
        timerLabelCountdown = "",
        timerLabelDate = "",
        offerType = offerType,
        paywallOrigin = paywallOrigin,
        productType = productType,
        formattedPrice = formattedPrice,
        formattedInterval = formattedInterval,
        formattedDuration = formattedDuration,
        formattedIntervalDiscount = formattedIntervalDiscount
    )

    companion object {
        // @JvmField makes CREATOR a public static field on DiscountDialogModel itself, which is
        // where Android's Parcel looks for it; without it the field would exist only on the
        // companion.
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDialogModel> = Creator()
    }

    /**
     * Every read is positional, so reading one field out of order shifts every later value.
     */
    class Creator : Parcelable.Creator<DiscountDialogModel> {
        override fun createFromParcel(parcel: Parcel): DiscountDialogModel {
            // The !! calls hold because the writer writes only non-null strings. The Date may come
            // back null, since writeSerializable accepts null. valueOf throws
            // IllegalArgumentException for a name with no matching constant. The DiscountLayer is
            // read with this class's class loader so its class can be resolved.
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
                ProductType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives Android an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<DiscountDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defines the parcel layout: the Date goes as a Serializable, the enums as their names and the
     * origin as a nested Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(discountPrefix)
        dest.writeString(discountAmount)
        dest.writeString(discountPostfix)
        dest.writeSerializable(expirationDate)
        dest.writeString(legalText)
        dest.writeString(actionText)
        dest.writeString(timerLabelCountdown)
        dest.writeString(timerLabelDate)
        // Writing the name rather than the ordinal keeps reading independent of constant order,
        // but a renamed constant fails in valueOf.
        dest.writeString(offerType.name)
        // Passing flags on lets the nested DiscountLayer see the same write flags.
        dest.writeParcelable(paywallOrigin, flags)
        dest.writeString(productType.name)
        dest.writeString(secondaryButtonText)
        dest.writeString(dismissButtonText)
        dest.writeString(formattedPrice)
        dest.writeString(formattedInterval)
        dest.writeString(formattedDuration)
        dest.writeString(formattedIntervalDiscount)
    }
}
