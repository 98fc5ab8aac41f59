package reportprofile

import app.profilereport.confirmcancel.ConfirmCancelReportDialogFragment
import dagger.Subcomponent
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.callevel.CalleVelFragment

/**
 * Only ReportProfileApiModule is installed, so the three fragments here can receive the report
 * APIs but not CalleVelModule bindings.
 */
@Subcomponent(modules = [ReportProfileApiModule::class])
abstract class ReportProfileComponent {

    abstract fun inject(fragment: ReportProfileFragment)

    abstract fun inject(fragment: CalleVelFragment)

    /**
     * Despite its name, this injects ConfirmCancelReportDialogFragment.
     */
    abstract fun inject(fragment: ConfirmCancelReportDialogFragment)

    @Subcomponent.Factory
    interface ReportProfileComponentFactory {
        // Takes no arguments, so nothing fragment-specific is bound in this graph.
        fun create(): ReportProfileComponent
    }
}
