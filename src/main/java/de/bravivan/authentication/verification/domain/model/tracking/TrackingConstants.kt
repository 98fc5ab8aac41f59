/*
 * Shared string values for the DwhEvent fields of these tracking events; as const values they are
 * inlined at each use site.
 */
package de.bravivan.authentication.verification.domain.model.tracking

internal object TrackingConstants {
    const val VALUE_CATEGORY_AUTHENTICATION = "authentication"
    const val VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN = "authentication_screen"
    const val VALUE_ACTION_CODE_SENDING_ERROR = "code_sending_error"
    const val VALUE_ACTION_CODE_SENDING_BLOCKED = "code_sending_blocked"
}
