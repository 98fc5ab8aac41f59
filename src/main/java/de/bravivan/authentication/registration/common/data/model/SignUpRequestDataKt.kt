/*
 * Holds the parameter names for sign-up network calls. Each string equals the matching
 * SignUpRequestData property name. JvmName names the Java class SignUpRequestDataKt; without it,
 * Kotlin would derive SignUpRequestDataKtKt from the file name.
 */
@file:JvmName("SignUpRequestDataKt")

package de.bravivan.authentication.registration.common.data.model

// Network api parameter names
const val COUNTRY_PARAM_NAME = "country"
const val LANGUAGE_PARAM_NAME = "language"
const val MY_SEX_PARAM_NAME = "mysex"
const val ESSEX_PARAM_NAME = "essex"
const val SEARCH_GENDER_PARAM_NAME = "searchGenders"
const val PROMOTION_CODE_PARAM_NAME = "promotionCode"
const val EMAIL_PARAM_NAME = "email"
const val GENDER_ATTRIBUTE_PARAM_NAME = "quameTra"
const val SHOW_GENDER_IN_PROFILE_PARAM_NAME = "showGenderInProfile"
const val USER_INTENT = "userIntent"
