/*
 * Exposes the factory that builds result presenters to whatever host implements it.
 */
package app.garbevex

interface PresenterFactoryProvider {
    val presenterFactory: RalvaRelResultPresenter.PresenterFactory
}
