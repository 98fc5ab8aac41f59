/*
 * Supplies the Factory that creates a ConsentsActivityInjector for a given FragmentManager.
 */
package consents.injection

interface InjectorFactoryProvider {
    fun provideFactory(): ConsentsActivityInjector.Factory
}
