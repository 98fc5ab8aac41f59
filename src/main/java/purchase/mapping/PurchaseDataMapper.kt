/*
 * Builds PurchaseData records from a domain Purchase. Only consumables also take price details
 * from a Product.
 */
package purchase.mapping

import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData

class PurchaseDataMapper {
    /**
     * Product id and token come from the purchase, while price micros and currency come only from
     * product. The two inputs are not cross-checked here.
     */
    fun toConsumable(
        purchase: Purchase,
        product: Product
    ) = PurchaseData.Consumable(
        purchase.productId,
        purchase.purchaseToken,
        product.priceAmountMicros,
        product.priceCurrencyCode
    )

    /**
     * Subscriptions carry only the product id and token, with no price data.
     */
    fun toSubscription(
        purchase: Purchase
    ) = PurchaseData.Subscription(
        purchase.productId,
        purchase.purchaseToken
    )
}
