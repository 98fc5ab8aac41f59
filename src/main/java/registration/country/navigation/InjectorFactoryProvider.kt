/*
 * Supplies the factory that builds country registration injectors.
 */
package registration.country.navigation

interface InjectorFactoryProvider {
    fun getCountryFactory(): RegistrationCountryInjector.InjectorFactory
}
