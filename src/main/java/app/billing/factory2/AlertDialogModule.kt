/*
 * Dagger module that binds DialogFactory to an OkDialogFactory built from the injected Translator
 * and DialogBuilderFactory; as an object, Dagger calls the provider without creating a module
 * instance.
 */
package app.billing.factory2

import app.dialog.OkDialogFactory
import dagger.Module
import dagger.Provides
import dialog3.DialogFactory
import de.bravivan.contract.translation.domain.Translator
import app.injection.factories2.DialogBuilderFactory

@Module
object AlertDialogModule {

    @Provides
    fun provideAlertDialogFactory(
        translator: Translator,
        dlsAlertDialogBuilderProvider: DialogBuilderFactory
    ): DialogFactory {
        return OkDialogFactory(
            translator = translator,
            dlsAlertDialogBuilderProvider = dlsAlertDialogBuilderProvider
        )
    }
}
