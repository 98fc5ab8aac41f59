/*
 * Shows device-verification help as a bottom sheet whose dialog is a DeviceVerificationHelpDialog.
 * onCreateView inflates the content and binds it to a view model initialised from the phone-number
 * navigation argument. Injection in onAttach supplies both the navigator and the view model
 * factory, so it must run before the view model is first accessed. Each event the view model emits
 * is passed to the injected navigator together with this fragment.
 */
package de.bravivan.messenger.app.login.deviceverification.help

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DeviceVerificationHelpBinding
import de.bravivan.messenger.app.login.deviceverification.DaggerDeviceVerificationComponent
import dialogs.DeviceVerificationHelpDialog
import helpevents.DeviceVerificationHelpEvent
import helpscreen.DeviceVerificationHelpFragmentArgs
import helpscreen.DeviceVerificationHelpNavigator
import helpscreen.DeviceVerificationHelpViewModel
import helpscreen.DeviceVerificationHelpViewModelFactory
import messengergraph.messengerProxy
import javax.inject.Inject

class DeviceVerificationHelpDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var navigator: DeviceVerificationHelpNavigator

    @Inject
    lateinit var viewModelFactory: DeviceVerificationHelpViewModelFactory

    private val navArgs: DeviceVerificationHelpFragmentArgs by navArgs()

    private val viewModel: DeviceVerificationHelpViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDeviceVerificationComponent.builder()
            .messengerProxy(context.messengerProxy)
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DeviceVerificationHelpDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DeviceVerificationHelpBinding.inflate(inflater, container, false)
        viewModel.init(navArgs.phoneNumber)
        binding.vm = viewModel
        // Lets LiveData expressions in the layout update as the view model changes.
        binding.lifecycleOwner = this
        // Tying the observer to the view lifecycle stops delivery after the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.eventLiveData.observe(viewLifecycleOwner, ::handleEvent)
        return binding.root
    }

    private fun handleEvent(event: DeviceVerificationHelpEvent) {
        navigator.handleEvent(fragment = this, event)
    }
}
