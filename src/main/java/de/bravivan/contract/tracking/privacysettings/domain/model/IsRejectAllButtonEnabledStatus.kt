/*
 * Key and value string pair that Moshi maps to and from JSON objects.
 */
package de.bravivan.contract.tracking.privacysettings.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsRejectAllButtonEnabledStatus(val key: String, val value: String)
