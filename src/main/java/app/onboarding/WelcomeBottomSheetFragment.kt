/*
 * Shows the welcome content as a Compose bottom sheet that opens fully expanded, drawn edge to
 * edge and not closed by outside taps. Whenever it is dismissed, it posts a fragment result to the
 * parent fragment manager, the same way ValleZoOnboardingDialogFragment does.
 */
package app.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.ext.applyEdgeToEdge
import bundle.BundleFactory
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import brivetro.ralnorio.WelcomeBottomSheetContent

class WelcomeBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With outside taps disabled, the content's click callback or a back press is what closes
        // the sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.applyEdgeToEdge()
        // Show the sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            ProvideDlsTheme {
                // Any click from the welcome content dismisses the sheet and so triggers
                // onDismiss.
                WelcomeBottomSheetContent(onClick = { dismiss() })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This shares its result key with ValleZoOnboardingDialogFragment, so a single listener on
        // that key reacts to either sheet closing. The empty bundle carries no data.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", BundleFactory.empty())
        super.onDismiss(dialog)
    }
}
