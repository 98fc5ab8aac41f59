/*
 * Maps an id, an email address or a message to the NavDirections for the matching target.
 */
package feature.deviceverification

import androidx.navigation.NavDirections

interface DeviceVerificationActionProvider {
    fun destinationForId(id: Long): NavDirections
    fun destinationForEmail(email: String): NavDirections
    fun destinationForMessage(message: String): NavDirections
}
