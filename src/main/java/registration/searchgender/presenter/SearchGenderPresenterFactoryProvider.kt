/*
 * Supplies the factory that builds search-gender presenters.
 */
package registration.searchgender.presenter

interface SearchGenderPresenterFactoryProvider {
    fun getFactory(): SearchGenderPresenter.SearchGenderPresenterFactory
}
