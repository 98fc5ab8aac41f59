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

    abstract fun injectReportProfileFragment(fragment: ReportProfileFragment)

    abstract fun injectCalleVelFragment(fragment: CalleVelFragment)

    /**
     * Despite its name, this injects ConfirmCancelReportDialogFragment.
     */
    abstract fun injectReportProfileArgs(fragment: ConfirmCancelReportDialogFragment)

    @Subcomponent.Factory
    interface ReportProfileComponentFactory {
        // Takes no arguments, so nothing fragment-specific is bound in this graph.
        fun create(): ReportProfileComponent
    }
}
