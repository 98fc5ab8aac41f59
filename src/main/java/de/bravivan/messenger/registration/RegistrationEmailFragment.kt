/*
 * Shows the registration email step as a Compose screen driven by its view model. Dependencies are
 * injected in onAttach from the application's registration component. The view model is then built
 * lazily from the injected factory and the navigation arguments. State flows into the screen, and
 * user actions, resumes and back presses flow out to handleUiEvent. Navigation events from the
 * view model go either to the navigator or to the login response handler, whose result returns to
 * the view model as another UI event.
 */
package de.bravivan.messenger.registration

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
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.theme.AppTheme
import app.fragment.compose.createComposeView
import de.bravivan.messenger.registration.view.model.RegistrationUiEvent
import de.bravivan.messenger.registration.view.model.RegistrationUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loginresponse.LoginResponseHandler
import loginresponse.ResponseResultListener
import registrationcomponent.RegistrationComponentProvider
import registrationemail.RegistrationEmailFragmentArgs
import registrationemail.RegistrationEmailViewModel
import registrationemail.RegistrationEmailViewModelFactory
import registrationnavigation.RegistrationNavigationEvent
import registrationnavigation.RegistrationNavigator

internal class RegistrationEmailFragment : Fragment() {

    /**
     * Set by inject in onAttach, which must run before emailViewModel is first read later in the
     * lifecycle; otherwise this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationEmailViewModelFactory

    private val args: RegistrationEmailFragmentArgs by navArgs()

    /**
     * Lazy and kept in the fragment's ViewModelStore, so the initializer runs only when no
     * instance exists yet. It builds the view model from the injected factory and the
     * registrationParams navigation argument.
     */
    private val emailViewModel: RegistrationEmailViewModel by viewModels {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(args.registrationParams)
            }
        }
    }

    @Inject
    lateinit var navigator: RegistrationNavigator

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the registration component exposed by the application.
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails with IllegalStateException and the message below when the application context does
        // not implement RegistrationComponentProvider, because injection cannot proceed without
        // it.
        check(componentProvider is RegistrationComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${RegistrationComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // The created component receives this fragment's context and NavController before
        // injecting the three lateinit fields.
        componentProvider.registrationComponentFactory()
            .create(requireContext(), NavHostFragment.findNavController(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            val state: RegistrationUiState by emailViewModel.state.collectAsStateWithLifecycle()
            AppTheme {
                EmailScreenContent(
                    state,
                    emailViewModel::handleUiEvent
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user comes back to this screen.
        emailViewModel.handleUiEvent(RegistrationUiEvent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()

        // Tied to viewLifecycleOwner, so the callback is removed together with the view. While
        // active, it replaces the default back handling and leaves the decision to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            emailViewModel.handleUiEvent(RegistrationUiEvent.OnBackClicked)
        }
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // This means requireContext and childFragmentManager are used only while the fragment
            // is attached.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailViewModel.navigation.collectLatest { event ->
                    when (event) {
                        is RegistrationNavigationEvent.Navigate -> navigator.handle(event)
                        is RegistrationNavigationEvent.HandleLoginResponse ->
                            loginResponseHandler.handleLoginResponse(
                                event.loginResponse,
                                requireContext(),
                                LoginResponseListener(this@RegistrationEmailFragment),
                                childFragmentManager,
                            )
                    }
                }
            }
        }
    }

    /**
     * Forwards the login handler's result back into the view model as a HandleResponseResult
     * event.
     */
    private class LoginResponseListener(private val fragment: RegistrationEmailFragment) :
        ResponseResultListener {
        override fun onResponseResult(responseResult: ResponseResultListener.Result) {
            fragment.emailViewModel.handleUiEvent(RegistrationUiEvent.HandleResponseResult(responseResult))
        }
    }
}
