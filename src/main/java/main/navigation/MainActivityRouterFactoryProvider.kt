/*
 * Supplies the factory used to create MainActivityRouter instances.
 */
package main.navigation

interface MainActivityRouterFactoryProvider {

    fun routerFactory(): MainActivityRouter.RouterFactory

}
