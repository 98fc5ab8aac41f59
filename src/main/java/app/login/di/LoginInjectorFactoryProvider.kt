package app.login.di

/**
 * Exposes the factory that creates LoginFragmentInjector instances.
 */
interface LoginInjectorFactoryProvider {
    val factory: LoginFragmentInjector.LoginFragmentInjectorFactory
}
