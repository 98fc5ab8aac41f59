/*
 * Builds its dialog through an injected factory. Dagger fills that factory in onAttach from a
 * component built on the app's core component. Because onAttach runs before onCreateDialog, the
 * factory is ready by the time it is used.
 */
package de.bravivan.messenger.app.login.deviceverification.ui.dialogs

import deviceverificationdialog.DeviceVerificationErrorDialogFactory

import messengercore.getMessengerCoreComponent

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

/**
 * Shows an error dialog and navigates back when its button is clicked
 */
class DeviceVerificationErrorDialogFragment: DialogFragment() {

    @Inject
    lateinit var deviceVerificationErrorDialogFactory: DeviceVerificationErrorDialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerDeviceVerificationErrorDialogComponent.builder()
                .applicationComponent(context.getMessengerCoreComponent())
                .build()
                .inject(this)
    }

    /**
     * The two arguments passed to the button callback are ignored, and popping the back stack
     * removes this dialog destination.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = deviceVerificationErrorDialogFactory.create(context = requireContext(), onButtonClicked = { _, _ -> findNavController().popBackStack() })
}
