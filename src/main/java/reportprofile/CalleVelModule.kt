/*
 * Binds NavEventHandler to a DismissFragmentHandler that wraps the error dialog fragment bound
 * into CalleVelComponent.
 */
package reportprofile

import dagger.Module
import dagger.Provides
import profilereport.dialog.error.ReportProfileErrorDialogFragment
import app.navigation.DismissFragmentHandler
import app.navigation.NavEventHandler

@Module
internal class CalleVelModule {

    @Provides
    fun provideCalleVelPresenter(fragment: ReportProfileErrorDialogFragment): NavEventHandler {
        return DismissFragmentHandler(fragment)
    }
}
