/*
 * Serializable report reason for Gson, mapping profileReportingIdentifier to id and
 * profileReportingText to text.
 */
package de.bravivan.messenger.app.profile.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileReportingReason(@SerializedName("profileReportingIdentifier") val id: String,
                                  @SerializedName("profileReportingText") val text: String): Serializable
