/*
 * Contract for obtaining a messaging presenter when a caller asks for one.
 */
package app.messaging.api

interface MessagingPresenterProvider {
    fun providePresenter(): MessagingPresenter
}
