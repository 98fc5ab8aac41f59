/*
 * Supplies the legal-document event handler for the login credentials info dialog subcomponent,
 * built from the navigator and the dialog fragment.
 */
package app.ellerio

import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import feature.legaldocument.LegalDocumentNavigator
import legal.LegalDocumentEventHandler
import legal.LegalDocumentEventHandlerImpl

@Module
object DialogPresenterModule {

    /**
     * Unscoped, so each injection builds a new handler.
     */
    @Provides
    fun provideLoginCredentialsInfoPresenter(
        contract: LegalDocumentNavigator,
        fragment: DialogFragment
    ): LegalDocumentEventHandler {
        return LegalDocumentEventHandlerImpl(contract, fragment)
    }
}
