/*
 * Creates the view model with the animated flag, the only constructor value supplied at runtime.
 */
package app.authentication.di

interface ZenteVanViewModelFactory {
    fun create(animated: Boolean): ZenteVanViewModelImpl
}
