/*
 * Shows the rating follow-up dialog and forwards each user action to an activity-scoped view
 * model. Injection in onAttach must come before the view model is first read, because the lazy
 * lookup uses the injected factory. onCreateDialog takes all texts from the view model, and each
 * button click, the show event and cancelling each call one view model method.
 */
package app.rating.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.rating.AppRatingComponentProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

internal class AppRatingNegativeDialogFragment2 : DialogFragment() {

    @Inject
    lateinit var appRatingPositiveDialogViewModelFactory: AppRatingPositiveViewModelFactory

    /**
     * Scoped to the activity, so the same instance outlives recreation of this dialog. Reading it
     * before onAttach has injected the factory throws, since the lateinit property is still unset.
     */
    private val viewModel by activityViewModels<AppRatingNegativeDialogViewModel> {
        appRatingPositiveDialogViewModelFactory
    }

    private fun handlePositiveClick(dialog: DialogInterface, which: Int) {
        viewModel.onPositiveButtonClicked(requireActivity())
    }

    private fun handleNegativeClick(dialog: DialogInterface, which: Int) {
        viewModel.onLaterClicked()
    }

    private fun handleDialogShow(dialog: DialogInterface) {
        viewModel.onDialogShown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext()
            .applicationContext
            .onAttachToOtherComponent<AppRatingComponentProvider> {
                it.appRatingInjector.inject(this)
            }
    }

    /**
     * Runs on back press or, because of setCanceledOnTouchOutside(true), on a tap outside the
     * dialog; button clicks dismiss without coming here.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(viewModel.title)
            .setMessage(viewModel.message)
            .setNeutralButton(
                viewModel.positiveButtonText,
                ::handlePositiveClick
            )
            .setPositiveButton(
                viewModel.negativeButtonText,
                ::handleNegativeClick
            )
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                setOnShowListener(::handleDialogShow)
            }
    }
}
