/*
 * Converts a Play Billing purchase into the domain Purchase model, producing one result per input.
 */
package purchase.mapping

import com.android.billingclient.api.Purchase as GooglePurchase
import de.bravivan.payment.contract.domain.model.Purchase

class GooglePurchaseMapper {

    /**
     * A missing account identifier becomes an empty string. Only the first product id is kept, and
     * first() throws when the product list is empty.
     */
    fun toDomainPurchase(
        googlePurchase: GooglePurchase
    ) = Purchase(
        googlePurchase.isAcknowledged,
        googlePurchase.accountIdentifiers?.obfuscatedAccountId ?: "",
        googlePurchase.purchaseToken,
        // Purchase state 1 is purchased, 2 is pending
        googlePurchase.purchaseState == 1,
        googlePurchase.purchaseState == 2,
        googlePurchase.products.first()
    )
}
