/*
 * Shows a Material alert dialog whose title, message and button labels come from a view model, and
 * routes each user action back to that view model. Dependencies are injected into fields in
 * onAttach from the application, which must implement AppRatingComponentProvider. The view model
 * is created lazily through the injected factory on first access, so injection has to happen
 * before onCreateDialog or onCancel touch it. Navigation events from the view model are forwarded
 * to the navigator together with the hosting activity.
 */
package app.rating.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.rating.AppRatingComponentProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class AppRatingNegativeDialogFragment : DialogFragment() {

    /**
     * Set by the injector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appRatingNegativeDialogNavigator: FeedbackNavigator

    lateinit var viewModelFactory: AppRatingNegativeDialogViewModelFactory

    private val viewModel: AppRatingNegativeDialogBaseViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val appContext = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming the application class when that class
        // does not provide the rating component.
        check(appContext is AppRatingComponentProvider) {
            "${appContext.javaClass.simpleName} does not implement ${
            AppRatingComponentProvider::class.java.simpleName
            } " + "required by ${applicationContext.javaClass.simpleName}"
        }
        (appContext as AppRatingComponentProvider).appRatingInjector.inject(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel covers a back press and a tap outside the dialog; the view model is told before
        // the base class handles the cancel.
        viewModel.onOutsideClicked()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment is the lifecycle owner here, so events stop being delivered once the
        // fragment is destroyed.
        viewModel.navigationEvent.observe(this) { navigationEvent: FeedbackNavigator.NavigationEvent2 ->
            navigationEvent.let {
                appRatingNegativeDialogNavigator.handleNavigationEvent(it, this.requireActivity())
            }
        }

        val alertDialog = MaterialAlertDialogBuilder(this.requireContext())
            .setTitle(viewModel.title).setMessage(viewModel.message).setPositiveButton(viewModel.positiveButtonText) { _: DialogInterface, _: Int ->
            viewModel.onPositiveButtonClicked(requireActivity())
        }.setNegativeButton(viewModel.negativeButtonText) { _: DialogInterface, _: Int ->
            viewModel.onLaterClicked()
        }.create()

        // This callback fires when the dialog is actually displayed, not when it is built, so the
        // shown notification waits for real display.
        alertDialog.setOnShowListener {
            viewModel.onDialogShown()
        }

        return alertDialog
    }

}
