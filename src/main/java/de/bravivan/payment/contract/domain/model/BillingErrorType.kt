package de.bravivan.payment.contract.domain.model

/**
 * Billing failures as classified for the app; PURCHASE_IS_PENDING is included even though it is
 * not a failure.
 */
enum class BillingErrorType {
    PRODUCTS_CORRUPT,
    BILLING_UNAVAILABLE,
    DEVELOPER_ERROR,
    UNSPECIFIED_ERROR,
    FEATURE_NOT_SUPPORTED,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    ITEM_UNAVAILABLE,
    NETWORK_ERROR,
    SERVICE_DISCONNECTED,
    SERVICE_TIMEOUT,
    SERVICE_UNAVAILABLE,
    USER_CANCELED,
    API_ERROR,
    // Fallback for codes not mapped to any of the previous ones
    ERROR,
    // Not an error; marks a purchase in state PENDING
    PURCHASE_IS_PENDING;

    /**
     * Holds a response code for corrupt products, kept apart from the library's codes so the two
     * never clash.
     */
    companion object {
        // Own response code for PRODUCTS_CORRUPT, not one of the billing library's codes
        const val PRODUCTS_CORRUPT_ERROR_RESPONSE_CODE = 666
    }
}
