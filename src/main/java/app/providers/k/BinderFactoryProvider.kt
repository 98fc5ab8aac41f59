/*
 * Supplies the factory used to build ConsentsBinder instances.
 */
package app.providers.k

interface BinderFactoryProvider {
    fun getBinderFactory(): ConsentsBinder.BinderFactory
}
