/*
 * Gathers the JSON key names of the sign-up request fields. JvmName sets the class name Java sees
 * for these top-level constants to SignUpRequestDataKt, and each value matches a key in the Google
 * adapter's options.
 */
@file:JvmName("SignUpRequestDataKt")

package de.bravivan.messenger.registration.data.model

internal const val COUNTRY_PARAM_NAME = "country"

internal const val LANGUAGE_PARAM_NAME = "language"
internal const val MY_SEX_PARAM_NAME = "mysex"
internal const val ESSEX_PARAM_NAME = "essex"
internal const val SEARCH_GENDER_PARAM_NAME = "searchGenders"
internal const val PROMOTION_CODE_PARAM_NAME = "promotionCode"
internal const val EMAIL_PARAM_NAME = "email"
internal const val GENDER_ATTRIBUTE_PARAM_NAME = "quameTra"
internal const val SHOW_GENDER_IN_PROFILE_PARAM_NAME = "showGenderInProfile"
internal const val USER_INTENT = "userIntent"
