/*
 * Builds the NavDirections that move from the report-profile screen to the CalleVel screen,
 * carrying the chosen reason name.
 */
package de.bravivan.profilereport.view.dsa

import android.os.Bundle
import androidx.navigation.NavDirections
import profilereport.R

class ReportProfileFragmentDirections private constructor() {
    companion object {
        fun actionToCalleVel(selectedReasonName: String?): NavDirections = ActionReportProfileFragmentToCalleVelFragment(selectedReasonName)
    }

    private data class ActionReportProfileFragmentToCalleVelFragment(
        private val selectedReasonName: String?
    ) : NavDirections {
        /**
         * This action id must be reachable from the current destination in the nav graph, or
         * NavController.navigate throws.
         */
        override val actionId: Int = R.id.action_reportProfileFragment_to_calleVelFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null reason name is stored as a null entry under this key rather than being
                // left out.
                result.putString("selected_reason_name", this.selectedReasonName)
                return result
            }
    }
}
