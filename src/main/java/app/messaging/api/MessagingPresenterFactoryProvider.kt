package app.messaging.api

/**
 * Implemented by the application: hands out the factory of the presenter that fills a
 * MessagingFragment's fields.
 */
interface MessagingPresenterFactoryProvider {
    /**
     * Exposes the factory, not a presenter; callers create their presenter from it.
     */
    val messagingPresenterFactory: MessagingPresenter.MessagingPresenterFactory
}
