/*
 * Hosts the email registration step as a Compose screen whose state and clicks go through a view
 * model, while one-off navigation events come back out to injected handlers. onAttach must run
 * first: it gets a component from the application context and injects the three lateinit fields,
 * which the lazily built view model and the observers rely on. Once the view exists, onViewCreated
 * starts collecting navigation events while the view is at least started, and sends the system
 * back press to the view model as well.
 */
package de.bravivan.authentication.registration.email.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.login.LoginNavigator
import app.login.LoginResponseHandlerImpl
import app.registration.RegistrationEmailDirectionsFactory
import app.registration.RegistrationEmailFragmentArgs
import app.registration.RegistrationEmailViewModel
import app.registration.RegistrationEmailViewModelImpl
import app.ui.theme.ProvideDlsTheme
import authentication.navigation.DeviceVerificationNavEventHandler
import authentication.navigation.DeviceVerificationNavigation
import authentication.navigation.RegistrationNavigationEvent
import Sd.RegistrationEmailComponentProvider
import de.bravivan.authentication.registration.email.view.model.RegistrationUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screen.RegistrationEmailScreen

class RegistrationEmailFragment : Fragment() {

    private val trackingViewModel: RegistrationEmailFragmentArgs by navArgs()

    /**
     * Built lazily on first access in onCreateView, after onAttach has injected viewModelFactory;
     * the initializer's last expression, the result of createDirections with the signUpData nav
     * argument, becomes the view model.
     */
    private val registrationViewModel: RegistrationEmailViewModel by viewModels<RegistrationEmailViewModelImpl> {
        viewModelFactory {
            initializer {
                // Creates the SavedStateHandle from the creation extras
                createSavedStateHandle()
                viewModelFactory.createDirections(trackingViewModel.signUpData)
            }
        }
    }

    @Inject lateinit var viewModelFactory: RegistrationEmailDirectionsFactory
    @Inject lateinit var navigator: DeviceVerificationNavEventHandler
    @Inject lateinit var loginResponseHandler: LoginResponseHandlerImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails fast with IllegalStateException if the application class does not provide the
        // component, naming both classes in the message.
        check(componentProvider is RegistrationEmailComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${RegistrationEmailComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // The component is given the fragment's Context and NavController, then fills the @Inject
        // fields of this fragment.
        componentProvider.getEmailComponentFactory()
            .create(requireContext(), NavHostFragment.findNavController(this))
            .injectRegistrationEmail(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        // Recomposes the screen on each new uiState, collecting only while the view lifecycle is
        // at least started.
        val uiState by registrationViewModel.uiState.collectAsStateWithLifecycle()

        ProvideDlsTheme {
            RegistrationEmailScreen(uiState, registrationViewModel::handleUiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        registerBackPressHandler()
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an event that is still running when the
                // next one arrives; leaving STARTED stops collection, and it resumes on the next
                // start.
                registrationViewModel.navEvents.collectLatest { uiEvent ->
                    when (uiEvent) {
                        is DeviceVerificationNavigation.Event -> navigator.handle(uiEvent)
                        is RegistrationNavigationEvent.LoginResultEvent -> loginResponseHandler.handleResult(
                            uiEvent.loginResult,
                            requireContext(),
                            object : LoginNavigator {
                                // Login results that need navigation go back into the view model
                                // as a UI event instead of being navigated here.
                                override fun navigate(responseResult: LoginNavigator.NavigationAction) {
                                    registrationViewModel.handleUiEvent(
                                        RegistrationUiEvent.HandleResponseResult(responseResult)
                                    )
                                }
                            },
                            findNavController()
                        )
                    }
                }
            }
        }
    }

    private fun registerBackPressHandler() {
        // Tied to the view lifecycle, so the callback is removed along with the view; while
        // registered it consumes back presses, so the view model decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            registrationViewModel.handleUiEvent(RegistrationUiEvent.OnBackClicked)
        }
    }
}
