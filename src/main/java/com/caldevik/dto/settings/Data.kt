/*
 * Wraps one non-null phone number string, bound to the phoneNumber JSON key.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("phoneNumber") val phoneNumber: String)
