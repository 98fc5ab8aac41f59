/*
 * Shows a Compose resend-code dialog and turns the view model's UI state into navigation. onAttach
 * first injects both factories from the application's component provider. The view model is built
 * lazily with the email address from the navigation arguments. Screen events go to the view model,
 * and each emitted state is passed to a presenter while the view is at least started.
 */
package de.bravivan.authentication.dialog.resend.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.deviceverification.DeviceVerificationComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jd.DeviceVerificationResendCodeDialogFragmentArgs
import jd.DeviceVerificationResendCodeViewModel
import jd.DeviceVerificationResendCodeViewModelFactory
import jd.DeviceVerificationResendCodeViewModelImpl
import dialogpresenter.RenewCodeDialogPresenterFactory
import auth.resend.ui.DeviceVerificationResendCodeDialogScreen

class DeviceVerificationResendCodeDialogFragment : DialogFragment() {

    @Inject
    lateinit var navigatorFactory: RenewCodeDialogPresenterFactory

    @Inject
    lateinit var viewModelFactory: DeviceVerificationResendCodeViewModelFactory

    private val viewModelDelegate: DeviceVerificationResendCodeDialogFragmentArgs by navArgs()

    /**
     * The factory lambda runs only on first access, in onCreateView after onAttach has set
     * viewModelFactory; reading it before injection would throw for the uninitialized lateinit.
     */
    private val sharedViewModelDelegate: DeviceVerificationResendCodeViewModel by viewModels<DeviceVerificationResendCodeViewModelImpl> {
        viewModelFactory {
            initializer {
                // Sets up the SavedStateHandle for these creation extras
                createSavedStateHandle()
                viewModelFactory.createViewModel(
                    email = viewModelDelegate.emailAddress,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Throws IllegalStateException with this message when the application object lacks the
        // provider interface, so a wiring error fails at attach time rather than later.
        check(provider is DeviceVerificationComponentProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${DeviceVerificationComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        provider
            .getComponentFactory()
            .create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        DeviceVerificationResendCodeDialogScreen(uiEventHandler = sharedViewModelDelegate::onUiEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    private fun setUpObservers() {
        // A new presenter is built each time the view is created and is bound to this fragment
        // instance.
        val navigator = navigatorFactory.createPresenter(this)
        // The view lifecycle scope ends collection when the view is destroyed; repeatOnLifecycle
        // restarts collecting on each return to STARTED and pauses it below, and collectLatest
        // cancels an unfinished navigate when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModelDelegate.uiState.collectLatest {
                    navigator.navigate(it)
                }
            }
        }
    }
}
