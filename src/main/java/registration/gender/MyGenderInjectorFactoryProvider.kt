/*
 * Exposes the factory used to create MyGenderInjector instances, each needing a NavController.
 */
package registration.gender

interface MyGenderInjectorFactoryProvider {
    fun getMyGenderInjectorFactory() : MyGenderInjector.MyGenderInjectorFactory
}
