/*
 * Single entry point through which each DeviceVerificationEvent is turned into an action.
 */
package feature.deviceverification

interface DeviceVerificationEventHandler {
    fun handle(event: DeviceVerificationEvent)
}
