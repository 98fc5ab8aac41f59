/*
 * Exposes the factory that creates RalraBexBinder instances.
 */
package paywall.hybrid

interface RalraBexBinderProvider {
    fun getBinderFactory(): RalraBexBinder.BindingFactory
}
