/*
 * Shows the first step of the app rating flow as a Material alert dialog and reports its open
 * state back to the caller. Dependencies are injected in onAttach, before the lazily created view
 * model is first read. onCreateDialog then subscribes to the view model's navigation events and
 * builds the dialog from its texts. Clicks, showing and cancelling are forwarded to the view
 * model, while creation and dismissal send the opened result.
 */
package de.bravivan.apprating.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.rating.dialog.AppRatingIntroDialogFragmentArgs
import app.rating.dialog.AppRatingIntroViewModelFactory
import app.rating.AppRatingComponentProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

internal class AppRatingIntroDialogFragment : DialogFragment() {

    @Inject
    lateinit var appRatingIntroDialogViewModelFactory: AppRatingIntroViewModelFactory

    @Inject
    lateinit var appRatingIntroDialogNavigator: AppRatingIntroDialogNavigator

    /**
     * Created lazily on first access with the injected factory, so nothing may touch it before
     * onAttach has run the injection.
     */
    private val viewModel: AppRatingIntroDialogViewModel by viewModels {
        appRatingIntroDialogViewModelFactory
    }
    private val args by navArgs<AppRatingIntroDialogFragmentArgs>()

    private fun navigateTo(navigationEvent: AppRatingIntroDialogNavigator.NavigationEvent) {
        appRatingIntroDialogNavigator.navigate(navigationEvent, parentFragmentManager)
    }

    /**
     * The unused parameters exist only to match DialogInterface.OnClickListener, so the method can
     * be passed to the builder as a reference.
     */
    private fun handlePositiveClick(dialog: DialogInterface, which: Int) {
        viewModel.onPositiveClick()
    }

    private fun handleNegativeClick(dialog: DialogInterface, which: Int) {
        viewModel.onNegativeClick()
    }

    private fun handleDialogShown(dialog: DialogInterface) {
        viewModel.onDialogShown()
    }

    /**
     * Reports only when the navigation arguments carry both keys. With resultKey "rating" and
     * isOpenedBundleKey "opened", sendResult(false) delivers a bundle mapping "opened" to false
     * under "rating"; if either key is null, nothing is sent.
     */
    private fun sendResult(isOpened: Boolean) {
        val resultKey = args.resultKey
        val isOpenedBundleKey = args.isOpenedBundleKey
        if (resultKey != null && isOpenedBundleKey != null) {
            setFragmentResult(resultKey, bundleOf(isOpenedBundleKey to isOpened))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val appContext = applicationContext.applicationContext
        // Fails fast with IllegalStateException when the application object does not provide the
        // injector, since every injected field would otherwise stay uninitialised.
        if (appContext is AppRatingComponentProvider) {
            appContext.appRatingInjector.inject(this)
        } else {
            throw IllegalStateException(
                "${appContext.javaClass.simpleName} does not implement " +
                    "${AppRatingComponentProvider::class.java.simpleName} required by " +
                    applicationContext.javaClass.simpleName
            )
        }
    }

    /**
     * Runs on back press or an outside touch. The dialog is still dismissed afterwards, so
     * onDismiss also sends the closed result.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDialogCancelled()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendResult(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observed with the fragment as lifecycle owner; each event is handed to the navigator
        // with parentFragmentManager, so follow-up dialogs share this dialog's host.
        viewModel.navigationEvents.observe(this) { event ->
            navigateTo(event)
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(viewModel.title)
            .setPositiveButton(viewModel.positiveText, ::handlePositiveClick)
            .setNegativeButton(viewModel.negativeText, ::handleNegativeClick)
            .create().apply {
                setOnShowListener { dialog ->
                    handleDialogShown(dialog)
                }
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", bundleOf())
        sendResult(false)
        super.onDismiss(dialog)
    }
}
