/*
 * Turns a discount info, offer type, discount-layer origin and product type, bundled in Input,
 * into a DiscountDialogModel for the dialog view. The discount's dialog text supplies the
 * formatted discount, its prefix and its postfix. The validity date is copied across. The price,
 * interval and duration fields, along with text1 and text3, are set to empty strings.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.SyraFenDiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import app.mapping.Mapper

class DiscountDialogModelMapper : Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> {

    override fun map(from: Input) = DiscountDialogModel(
        formattedDiscount = from.getDiscountInfo().dialogText.text,
        text3 = "",
        text2 = from.getDiscountInfo().dialogText.prefix,
        text1 = "",
        text4 = from.getDiscountInfo().dialogText.postfix,
        validThruDate = from.getDiscountInfo().validThruDate,
        formattedPrice = "",
        formattedInterval = "",
        formattedDuration = "",
        formattedIntervalDiscount = "",
        offerType = from.getOfferType(),
        paywallOrigin = from.getOrigin(),
        productType = from.getProductType()
    )

    /**
     * Holds the four mapper inputs in private properties that are reachable only through the
     * getters below, while data-class equality and copy still cover all four.
     */
    data class Input(
        private val discountInfo: SyraFenDiscountInfo,
        private val offerType: OfferType,
        private val layer: PaywallOrigin.DiscountLayer,
        private val productType: ProductType,
    ) {
        fun getDiscountInfo(): SyraFenDiscountInfo = discountInfo
        fun getOfferType(): OfferType = offerType
        fun getOrigin(): PaywallOrigin.DiscountLayer = layer
        fun getProductType(): ProductType = productType
    }
}
