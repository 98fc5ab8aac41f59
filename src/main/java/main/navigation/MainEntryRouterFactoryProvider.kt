/*
 * Supplies the factory that creates MainEntryRouter instances.
 */
package main.navigation

interface MainEntryRouterFactoryProvider {

    fun getFactory(): MainEntryRouter.Factory
}
