/*
 * Shared string values for registration tracking: screen paths, categories and subcategories,
 * sign-up method names, fallback values and an event name.
 */
package de.bravivan.authentication.registration.common.domain.tracking

object TrackingConstants {

    const val VALUE_PATH_REGISTRATION = "registration_screen"

    const val VALUE_CATEGORY_REGISTRATION = "registration"

    const val VALUE_SUBCATEGORY_REGISTRATION_PRE_SELECTOR = "registration_method_select_screen"

    /**
     * Method values are compared as exact strings, so "eMail" keeps its mixed case.
     */
    const val VALUE_METHOD_EMAIL = "eMail"

    const val VALUE_METHOD_GOOGLE = "google"

    const val VALUE_SUBCATEGORY_REGISTRATION_ERROR = "registration_error"

    const val VALUE_SUBCATEGORY_USER_INTENT = "user_intent_select_screen"

    /**
     * This and the target id fallback below hold the same string but are separate constants, one
     * for the type field and one for the target id.
     */
    const val VALUE_TYPE_UNSPECIFIED = "unspecified"

    const val VALUE_TARGET_ID_UNSPECIFIED = "unspecified"

    const val VALUE_PATH_REGISTRATION_FORM_SCREEN = "registration_form_screen"

    const val VALUE_SUBCATEGORY_REGISTRATION_FORM_SCREEN = "registration_form_screen"

    const val VALUE_FIREBASE_EVENT_NAME_REGISTRATION_ERROR = "registrationError"
}
