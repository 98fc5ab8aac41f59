/*
 * Shows a dialog for the blocked device-verification state. Its layout is bound to a view model
 * built by an injected factory and initialised with the phone number from the navigation
 * arguments. onAttach must inject the factory before the lazy view model is first touched in
 * onCreateDialog. The binding lives from onCreateDialog until onDestroyView, and view-model events
 * either pop the login back stack or dismiss the dialog.
 */
package de.bravivan.messenger.app.login.deviceverification.blocked

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import blockedscreen.DeviceVerificationBlockedEvent
import blockedscreen.DeviceVerificationBlockedFragmentArgs
import blockedscreen.DeviceVerificationBlockedViewModel
import blockedscreen.DeviceVerificationBlockedViewModelFactory
import databinding.DeviceVerificationBlockedBinding
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.deviceverification.DaggerDeviceVerificationComponent
import loginnav.LoginNavigationIds
import messengergraph.messengerProxy
import javax.inject.Inject

class DeviceVerificationBlockedDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: DeviceVerificationBlockedViewModelFactory

    private val navArgs: DeviceVerificationBlockedFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so it relies on viewModelFactory having been injected in
     * onAttach.
     */
    private val viewModel: DeviceVerificationBlockedViewModel by viewModels { viewModelFactory }
    private var binding: DeviceVerificationBlockedBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog or after onDestroyView.
     */
    private val getBinding
        get() = checkNotNull(binding)

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        DaggerDeviceVerificationComponent.builder()
            .messengerProxy(context.messengerProxy)
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DeviceVerificationBlockedBinding.inflate(layoutInflater, null, false)
        viewModel.init(navArgs.phoneNumber)
        getBinding.apply {
            vm = viewModel
            lifecycleOwner = this@DeviceVerificationBlockedDialogFragment
        }
        // Back press and outside taps do not close the dialog, so in this code it closes through
        // handleBlockedEvent.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(getBinding.root)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.eventLiveData.observe(viewLifecycleOwner, ::handleBlockedEvent)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so nothing holds them after the view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The event's contents are not read, so any event closes the screen. In
     * LoginAndRegistrationActivity it pops to LoginNavigationIds.popBackDestination and keeps that
     * destination (inclusive false); otherwise it dismisses.
     */
    private fun handleBlockedEvent(event: DeviceVerificationBlockedEvent) {
        if (activity is LoginAndRegistrationActivity) {
            findNavController().popBackStack(LoginNavigationIds.popBackDestination, false)
        } else {
            dismiss()
        }
    }
}
