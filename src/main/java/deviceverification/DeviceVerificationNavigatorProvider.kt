/*
 * Supplies the factory used to create device-verification navigators.
 */
package deviceverification

interface DeviceVerificationNavigatorProvider {
    fun getNavigatorFactory(): DeviceVerificationNavigator.Factory
}
