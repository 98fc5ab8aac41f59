/*
 * Shows the ValleZo onboarding content as a Compose bottom sheet that opens fully expanded. It is
 * drawn edge to edge and does not close when the user taps outside it. When it is dismissed by any
 * route, it posts a fragment result to the parent fragment manager so a listener there learns that
 * it closed.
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
import brivetro.ralnorio.ValleZoOnboardingContent

class ValleZoOnboardingDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Because outside taps are ignored, the content's click callback or a back press must
        // close the sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.applyEdgeToEdge()
        // Show the sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            ProvideDlsTheme {
                // Any click reported by the content dismisses the sheet, which in turn runs
                // onDismiss below.
                ValleZoOnboardingContent(onClick = { dismiss() })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is posted before super.onDismiss and carries an empty bundle, so it only
        // signals closure. WelcomeBottomSheetFragment uses the same key, so a listener cannot tell
        // the two sheets apart.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", BundleFactory.empty())
        super.onDismiss(dialog)
    }
}
