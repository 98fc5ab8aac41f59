/*
 * Maps an integer billing response code to a BillingErrorType through a fixed, stateless lookup.
 */
package de.bravivan.payment.inapppurchase.domain.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.BillingErrorType.*

class BillingResponseCodeToBillingErrorTypeMapper : Mapper<Int, BillingErrorType> {
    override fun map(input: Int): BillingErrorType =
        when (input) {
            -3 -> SERVICE_TIMEOUT
            -2 -> FEATURE_NOT_SUPPORTED
            -1 -> SERVICE_DISCONNECTED
            1 -> USER_CANCELED
            2 -> SERVICE_UNAVAILABLE
            3 -> BILLING_UNAVAILABLE
            4 -> ITEM_UNAVAILABLE
            5 -> DEVELOPER_ERROR
            6 -> ERROR
            7 -> ITEM_ALREADY_OWNED
            8 -> ITEM_NOT_OWNED
            // Codes 9 to 11 have no branch, so they, 0 and any other unlisted value fall through
            // to UNSPECIFIED_ERROR.
            12 -> NETWORK_ERROR
            666 -> PRODUCTS_CORRUPT
            else -> UNSPECIFIED_ERROR
        }
}
