/*
 * Gives access to a presenter instance for whoever holds this provider.
 */
package presentation

interface PresenterProvider {
    fun presenter(): Presenter
}
