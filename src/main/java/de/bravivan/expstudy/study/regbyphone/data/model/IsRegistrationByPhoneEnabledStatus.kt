/*
 * Required string key and value read from the registration-by-phone configuration response.
 */
package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsRegistrationByPhoneEnabledStatus(
    val key: String,
    val value: String
)
