package de.bravivan.core.models

import rd.c_2

/**
 * Every field is nullable and defaults to null, so one class serves each grant type by setting
 * only its fields.
 */
data class OAuthRequest(
    @field:c_2("client_id") var clientId: String? = null,
    @field:c_2("client_secret") var clientSecret: String? = null,
    @field:c_2("code") var code: String? = null,
    @field:c_2("username") var userName: String? = null,
    @field:c_2("password") var password: String? = null,
    @field:c_2("grant_type") var grantType: String? = null,
    @field:c_2("refresh_token") var refreshToken: String? = null,
    @field:c_2("redirect_uri") var redirectUri: String? = null,
    @field:c_2("verification_code") var verificationCode: String? = null,
    @field:c_2("facebook_access_token") var facebookAccessToken: String? = null,
    @field:c_2("confirm_value_compensation") var userHasConfirmedValueCompensation: Boolean? = null
)
