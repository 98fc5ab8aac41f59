/*
 * Holds the fields of an OAuth request, serialized with Gson under the snake_case keys named by
 * each annotation.
 */
package de.bravivan.core.models

import com.google.gson.annotations.SerializedName

/**
 * The field: target places SerializedName on the backing fields that Gson reads, and every
 * property defaulting to null allows an empty instance.
 */
data class OAuthRequest(
    @field:SerializedName("client_id") var clientId: String? = null,
    @field:SerializedName("client_secret") var clientSecret: String? = null,
    @field:SerializedName("code") var code: String? = null,
    @field:SerializedName("username") var userName: String? = null,
    @field:SerializedName("password") var password: String? = null,
    @field:SerializedName("grant_type") var grantType: String? = null,
    @field:SerializedName("refresh_token") var refreshToken: String? = null,
    @field:SerializedName("redirect_uri") var redirectUri: String? = null,
    @field:SerializedName("verification_code") var verificationCode: String? = null,
    @field:SerializedName("facebook_access_token") var facebookAccessToken: String? = null,
    @field:SerializedName("confirm_value_compensation") var userHasConfirmedValueCompensation: Boolean? = null
)
