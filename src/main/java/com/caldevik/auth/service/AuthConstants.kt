package com.caldevik.auth.service

import com.caldevik.BuildConfig

/**
 * Account and token identifiers used when registering and reading accounts.
 */
object AuthConstants {

    /** Token type for full access to an caldevik account  */
    val AUTHTOKEN_TYPE_FULL_ACCESS = "Full access"

    /** Account type string.  */
    val ACCOUNT_TYPE: String
        get() = if (BuildConfig.BUILD_TYPE == "debug") {
            "com.caldevik.dev"
        } else "com.caldevik"

    /** Account name.  */
    val ACCOUNT_NAME = "CaldeVik"

    val AUTHTOKEN_TYPE_FULL_ACCESS_LABEL = "Full access to an caldeVik account"

    val VERIFICATION_TYPE_HMAC = "HMAC"

    val VERIFICATION_PROVIDER_IOVATION = 1L

    val PROVIDER_FIREBASE = "firebase"
}
