/*
 * Supplies the factory that builds an UpgradeSubscriptionNavigator for a dialog fragment.
 */
package sytaro.upgrade

interface NavigatorFactoryProvider {
    fun getNavigatorFactory(): UpgradeSubscriptionNavigator.Factory
}
