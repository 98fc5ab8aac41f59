/*
 * Shows a welcome sheet built with Compose. onCreateDialog takes the dialog from the superclass,
 * stops outside touches from cancelling it, and applies edge-to-edge to its window when one
 * exists. It also opens the sheet fully expanded when the dialog is a BottomSheetDialog.
 * onCreateView then fills the sheet with themed content whose close callback dismisses the
 * fragment.
 */
package de.bravivan.brivetro.list.view.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.compose.createComposeView
import theme.TinderTheme
import welcome.PitchCurtainContent
import windowinsets.letEdgeToEdge

class WelcomeBottomSheetFragment :
    BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val loginFlowDialog = super.onCreateDialog(savedInstanceState)
        loginFlowDialog.setCanceledOnTouchOutside(false) // Disable dismissing dialog when touching area outside
        loginFlowDialog.window?.letEdgeToEdge()

        (loginFlowDialog as? BottomSheetDialog)?.behavior?.state = STATE_EXPANDED
        return loginFlowDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        TinderTheme {
            PitchCurtainContent { dismiss() }
        }
    }
}
