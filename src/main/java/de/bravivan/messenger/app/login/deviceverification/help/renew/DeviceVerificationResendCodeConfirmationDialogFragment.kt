/*
 * Shows the resend-code confirmation as a dialog whose layout is bound to a view model, with
 * navigation events passed to an injected navigator. Injection runs in onAttach, the view model is
 * first built in onCreateView and receives the navigation arguments there, and its events drive
 * navigate.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import appbinding.ResendCodeConfirmationDialogBinding
import appcontext.ContextProvider
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationComponent
import javax.inject.Inject
import resendcodeconfirmation.ResendCodeConfirmationArgs
import resendcodeconfirmation.ResendCodeConfirmationNavigator
import resendcodeconfirmation.ResendCodeConfirmationViewModel
import resendcodeconfirmation.ResendCodeConfirmationViewModelFactory
import resendcodeevent.ResendCodeConfirmationEvent

class DeviceVerificationResendCodeConfirmationDialogFragment : DialogFragment() {
    @Inject
    lateinit var navigator: ResendCodeConfirmationNavigator

    @Inject
    lateinit var viewModelFactory: ResendCodeConfirmationViewModelFactory

    private val args: ResendCodeConfirmationArgs by navArgs()
    private val viewModel: ResendCodeConfirmationViewModel by viewModels { viewModelFactory }

    /**
     * Injection must finish before onCreateView first reads viewModel, because the lazy viewModels
     * delegate reads viewModelFactory at that point and an uninjected lateinit would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DeviceVerificationComponent.builder()
            .activityContext(ContextProvider.from(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = ResendCodeConfirmationDialogBinding.inflate(inflater, container, false)

        // Arguments are passed on each view creation, so a recreated view hands them to the
        // retained view model again.
        viewModel.setArgs(args.args)
        dialogBinding.viewModel = viewModel
        dialogBinding.lifecycleOwner = viewLifecycleOwner

        // Tying the observer to viewLifecycleOwner scopes it to this view instance rather than to
        // the fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)

        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, and the transparent drawable replaces its default
        // background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun navigate(event: ResendCodeConfirmationEvent) = navigator.navigate(this, event)
}
