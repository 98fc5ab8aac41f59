package de.bravivan.authentication.verification.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deviceverification.DeviceVerificationComponentProvider
import app.fragment.compose.createComposeView
import app.login.LoginNavigator
import app.login.LoginResponseHandlerImpl
import app.ui.theme.ProvideDlsTheme
import app.verification.navigation.DeviceVerificationFragmentArgs
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiEvent
import email.DeviceVerificationScreen
import feature.deviceverification.DeviceVerificationEventHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The device verification at login: the server asked for the code it sent by email; the typed code
 * logs in again with the email and password of the login screen.
 */
class DeviceVerificationFragment : Fragment() {

    private val args: DeviceVerificationFragmentArgs by navArgs()

    /**
     * Built on first access, after onAttach has injected viewModelFactory.
     */
    private val viewModel: DeviceVerificationViewModel by viewModels<DeviceVerificationViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // Runs only when no view model exists for this fragment yet. After a configuration
                // change the existing one is reused, with the params it was first built with.
                viewModelFactory.create(args.deviceVerificationParams)
            }
        }
    }

    @Inject lateinit var viewModelFactory: DeviceVerificationViewModelFactory
    @Inject lateinit var eventHandler: DeviceVerificationEventHandler
    @Inject lateinit var loginResponseHandler: LoginResponseHandlerImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireContext().applicationContext
        // Fails with both class names when the application cannot provide the component, before
        // any lateinit field is read.
        check(application is DeviceVerificationComponentProvider) {
            "${application.javaClass.simpleName} does not implement " +
                "${DeviceVerificationComponentProvider::class.java.simpleName} required by " + javaClass.simpleName
        }
        // Must run before onCreateView, where the first read of viewModel calls viewModelFactory.
        application.getComponentFactory().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        // collectAsStateWithLifecycle stops collecting while the view is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        ProvideDlsTheme {
            DeviceVerificationScreen(uiState, viewModel::onEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // Tracked only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.onEvent(DeviceVerificationUiEvent.TrackScreenViewed)
        }
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The events flow gets its own child coroutine because the loginResponses collect
                // below never returns. Both stop when the screen stops and restart when it starts
                // again.
                launch { viewModel.events.collect { eventHandler.handle(it) } }
                // The login answer is handled like the login screen's (dialogs, survey, success);
                // its navigation decisions go back through the view model.
                viewModel.loginResponses.collect { loginResponse ->
                    loginResponseHandler.handleResult(
                        loginResponse.response,
                        requireContext(),
                        LoginNavigator { action ->
                            viewModel.onEvent(DeviceVerificationUiEvent.OnLoginResponseResult(action))
                        },
                        findNavController()
                    )
                }
            }
        }
    }
}
