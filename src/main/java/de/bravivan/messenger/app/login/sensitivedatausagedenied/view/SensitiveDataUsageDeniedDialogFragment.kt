/*
 * Shows an alert dialog whose message comes from the navigation arguments and whose single
 * positive button is handled by the view model. Dagger injection in onAttach supplies the
 * view-model factory and the dialog builder before onCreateDialog first touches the lazily created
 * view model. On creation the dialog subscribes to navigation events, initializes the view model
 * with the argument's source and records a view. A StartCustomerServiceNavigationEvent then
 * launches its intent and closes the dialog.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.view

import di.DaggerSensitiveDataUsageDeniedComponent
import sensitivedata.SensitiveDataUsageDeniedArgs
import sensitivedata.SensitiveDataUsageDeniedViewModel
import sensitivedata.SensitiveDataUsageDeniedViewModelFactory
import injection.ComponentProvider
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.StartCustomerServiceNavigationEvent
import dialog.DlsAlertDialogBuilderProvider
import javax.inject.Inject

class SensitiveDataUsageDeniedDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: SensitiveDataUsageDeniedViewModelFactory

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    /**
     * Created lazily on first access, so viewModelFactory must already have been injected by
     * onAttach.
     */
    private val viewModel: SensitiveDataUsageDeniedViewModel by viewModels(factoryProducer = ::provideViewModelFactory)

    private val args: SensitiveDataUsageDeniedArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSensitiveDataUsageDeniedComponent.builder()
            .dependencies(ComponentProvider.get(context))
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Subscribed before initialize and trackView run, with the fragment as the lifecycle
        // owner.
        viewModel.navigationEvent().observe(this, ::handleNavigation)
        viewModel.initialize(args.source)
        viewModel.trackView()

        // A back press or an outside tap can dismiss the dialog without ever reaching onOkClicked.
        this.isCancelable = true

        return dlsAlertDialogBuilderProvider.create(requireContext()).apply {
            setMessage(args.message)
            setPositiveButton(viewModel.positiveButtonText(), ::onOkClicked)
        }.build()
    }

    private fun handleNavigation(event: StartCustomerServiceNavigationEvent) {
        requireContext().startActivity(event.customerServiceIntent.intent)
        dismiss()
    }

    /**
     * The dialog and button arguments are ignored; the click is only forwarded to the view model.
     */
    private fun onOkClicked(dialog: DialogInterface, which: Int) = viewModel.onOkClicked()

    private fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory
}
