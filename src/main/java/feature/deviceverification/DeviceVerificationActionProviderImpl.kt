/*
 * Implements the provider by delegating each lookup to DeviceVerificationFragmentDirections and
 * returning its result unchanged.
 */
package feature.deviceverification

import app.verification.navigation.DeviceVerificationFragmentDirections

class DeviceVerificationActionProviderImpl : DeviceVerificationActionProvider {

    /**
     * Return types are inferred from the delegated calls, so they must stay NavDirections to
     * satisfy the interface.
     */
    override fun destinationForId(id: Long) = DeviceVerificationFragmentDirections.destinationForId(id)
    override fun destinationForEmail(email: String) = DeviceVerificationFragmentDirections.destinationForEmail(email)
    override fun destinationForMessage(message: String) = DeviceVerificationFragmentDirections.destinationForMessage(message)
}
