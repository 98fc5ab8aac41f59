package de.bravivan.messenger.model

import de.bravivan.network.common.models.Notification
import serialization.JsonField

data class ValidationResult(
    @JsonField("notification") private val notification: Notification?,
    @JsonField("valid") val isValid: Boolean
) {
    /**
     * Returns an empty string, never null, when the response carries no notification.
     */
    fun getMessage(): String {
        return notification?.message ?: ""
    }
}
