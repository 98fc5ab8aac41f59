/*
 * Holds a Gson-mapped validity flag and an optional notification whose message it exposes.
 */
package de.bravivan.messenger.model

import de.bravivan.network.common.models.Notification
import com.google.gson.annotations.SerializedName

data class ValidationResult(
    @SerializedName("notification") private val notification: Notification?,
    @SerializedName("valid") val isValid: Boolean
) {
    /**
     * Returns an empty string when there is no notification or it yields no message.
     */
    fun getMessage(): String {
        return notification?.message ?: ""
    }
}
