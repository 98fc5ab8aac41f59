package reportprofile

import dagger.BindsInstance
import dagger.Subcomponent
import profilereport.dialog.error.ReportProfileErrorDialogFragment

@Subcomponent(
    modules = [CalleVelModule::class,],
)
abstract class CalleVelComponent {

    /**
     * Injects the error dialog; its NavEventHandler comes from CalleVelModule.
     */
    abstract fun inject(fragment: ReportProfileErrorDialogFragment)

    @Subcomponent.Factory
    interface CalleVelComponentFactory {
        // The fragment is bound as an instance so CalleVelModule can build a handler around
        // it.
        fun create(
            @BindsInstance fragment: ReportProfileErrorDialogFragment,
        ): CalleVelComponent
    }
}
