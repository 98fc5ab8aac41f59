/*
 * Exposes a ScreenPresenterFactory to whatever implements this interface.
 */
package app.visitors

interface PresenterFactoryProvider {
    val presenterFactory : ScreenPresenter.ScreenPresenterFactory
}
