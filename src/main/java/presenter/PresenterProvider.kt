/*
 * Declares a source that supplies a BasePresenter to callers that ask for one.
 */
package presenter

interface PresenterProvider {
    fun providePresenter(): BasePresenter
}
