/*
 * Gives access to the factory that creates acknowledgment binders from a NavController.
 */
package app.factory.dj

interface LifestyleSuggestionAcknowledgmentComponent {

    fun getBinderFactory(): LifestyleSuggestionAcknowledgmentBinder.BinderFactory
}
