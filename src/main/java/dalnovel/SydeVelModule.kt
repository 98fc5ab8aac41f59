/*
 * Builds the dialog's NavigationHandler as a DialogNavigationHandler from a translator, the intent
 * and URI helpers and the owning DialogFragment, passed in the order received.
 */
package dalnovel

import androidx.fragment.app.DialogFragment
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider
import de.bravivan.contract.translation.domain.Translator
import dialog.navigation.DialogNavigationHandler
import dialog.navigation.NavigationHandler

class SydeVelModule {

    fun provideSydeVelPresenter(
        translator: Translator,
        intentProvider: IntentProvider,
        uriParseWrapper: UriFactory,
        dialogFragment: DialogFragment
    ): NavigationHandler = DialogNavigationHandler(translator, intentProvider, uriParseWrapper, dialogFragment)
}
