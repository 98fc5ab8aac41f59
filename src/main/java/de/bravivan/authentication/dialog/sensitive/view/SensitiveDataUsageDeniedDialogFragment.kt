/*
 * Shows a cancelable alert with the message from the navigation arguments and one neutral button
 * whose text comes from the view model. onAttach injects the builder factory and the view-model
 * factory from the application's component, so it must run before onCreateDialog touches
 * viewModel. A neutral-button click is forwarded to the view model. When the view model emits a
 * StartCustomerServiceNavigationEvent, the fragment starts the carried intent and dismisses
 * itself.
 */
package de.bravivan.authentication.dialog.sensitive.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.injection.factories2.DialogBuilderFactory

import customerservice.CustomerServiceViewModelFactory
import customerservice.SensitiveDataUsageDeniedDialogArgs
import customerservice.SensitiveDataUsageDeniedViewModel

import de.bravivan.authentication.dialog.sensitive.domain.StartCustomerServiceNavigationEvent

import app.profile.consent.ComponentProvider

import javax.inject.Inject

class SensitiveDataUsageDeniedDialogFragment : DialogFragment() {

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DialogBuilderFactory

    @Inject
    lateinit var viewModelFactory: CustomerServiceViewModelFactory

    /**
     * Created lazily on first access, which needs viewModelFactory to be injected already by
     * onAttach.
     */
    private val viewModel: SensitiveDataUsageDeniedViewModel by viewModels { viewModelFactory }

    private val navArgs: SensitiveDataUsageDeniedDialogArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application object must provide the dependency graph
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException naming the classes involved when the application context
        // does not implement ComponentProvider.
        check(componentProvider is ComponentProvider) {
            componentProvider.javaClass.simpleName + " does not implement " +
                ComponentProvider::class.java.simpleName + " required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider
            .dialogComponentFactory()
            .create()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // --------------------------------------- Observers ------------------------------------
        viewModel.navigationEvent.observe(this) { event ->
            onStartCustomerServiceNavigationEvent(event)
        }

        // --------------------------------------- View Model ------------------------------------

        viewModel.setMessage(navArgs.message)
        viewModel.load()

        // --------------------------------------- Dialog ------------------------------------
        this.isCancelable = true
        val builder = dlsAlertDialogBuilderProvider.createBuilder(requireContext())
        builder.setMessage(navArgs.message)
        // The neutral button's click goes to onDialogPositiveClick. The dialog navigates only
        // after navigationEvent emits.
        builder.setNeutralButton(viewModel.neutralButtonText, this::onDialogPositiveClick)

        return builder.create()
    }

    private fun onStartCustomerServiceNavigationEvent(event: StartCustomerServiceNavigationEvent) {
        requireContext().startActivity(event.customerServiceIntent.intent)
        // If no activity can handle the intent, startActivity throws and the dialog is not
        // dismissed.
        dismiss()
    }

    private fun onDialogPositiveClick(di: DialogInterface, i: Int) {
        viewModel.onPositiveClick()
    }
}
