/*
 * Hosts the Zentevan registration screen as a Compose view and connects it to its view model and
 * navigator. Dependencies are injected in onAttach from a component that the application context
 * must provide, and the view model is built lazily from the injected factory and the navigation
 * argument signUpData. While the fragment is started, navigation events from the view model are
 * either passed straight to the navigator or turned into actions whose results flow back to the
 * view model. Back presses are also routed to the view model.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.login.LoginNavigator
import app.login.LoginResponseHandlerImpl
import app.registration2.RegistrationZentevanFragmentArgs
import app.registration2.RegistrationZentevanViewModel
import app.registration2.RegistrationZentevanViewModelImpl
import app.ui.theme.ProvideDlsTheme
import component.RegistrationZentevanComponentProvider
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import registration.RegistrationZentevanContract
import registration.RegistrationZentevanNavigationEvent
import registration.RegistrationZentevanNavigator
import registration.RegistrationZentevanNavigatorImpl.NavigationResult
import registration.zentevan.compose.RegistrationZentevanScreen
import signup.adapter.SignUpViewModelFactory

class RegistrationZentevanFragment : Fragment() {

    private val args: RegistrationZentevanFragmentArgs by navArgs()
    /**
     * The lazy initializer reads the injected viewModelFactory, so the view model must not be
     * touched before onAttach has run the injection.
     */
    private val viewModel: RegistrationZentevanViewModel by viewModels<RegistrationZentevanViewModelImpl> {
        viewModelFactory {
            initializer {
                // Makes sure a SavedStateHandle exists for this view model
                createSavedStateHandle()
                viewModelFactory.create(args.signUpData)
            }
        }
    }

    /**
     * This and the next two lateinit fields are filled by inject(this) in onAttach; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SignUpViewModelFactory

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandlerImpl

    @Inject
    lateinit var registrationZentevanNavigator: RegistrationZentevanNavigator

    /**
     * findNavController here throws IllegalStateException unless the fragment is hosted by a
     * navigation host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails with IllegalStateException, naming the offending classes, when the context does
        // not implement the provider interface.
        check(componentProvider is RegistrationZentevanComponentProvider) {
            "${componentProvider::class.java.simpleName} does not implement ${RegistrationZentevanComponentProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
        }
        componentProvider.registrationZentevanComponentFactory()
            .create(
                requireContext(),
                childFragmentManager,
                findNavController(),
            )
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createComposeView {
            ProvideDlsTheme {
                // State is collected only while the lifecycle is at least STARTED, and each new
                // value recomposes the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationZentevanScreen(
                    uiState,
                    viewModel::onUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        setupBackHandler()
        // A non-null bundle means the fragment is being recreated from saved state, so
        // OnViewCreated is sent only on the first creation.
        if (savedInstanceState == null) {
            viewModel.onUiEvent(RegistrationZentevanUiEvent.OnViewCreated)
        }
    }

    private fun setupObserver() {
        // The coroutine lives on the view's scope, but repeatOnLifecycle follows the fragment's
        // own lifecycle: collection stops at onStop and restarts at onStart. collectLatest cancels
        // the handling of an earlier event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            this@RegistrationZentevanFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
            }
        }
    }

    /**
     * Google sign-in and the login after it hand a result back; everything else only navigates or
     * shows something.
     */
    private fun handleNavigationEvent(navigationEvent: RegistrationZentevanNavigationEvent) =
        when (navigationEvent) {
            is RegistrationZentevanNavigationEvent.GoogleLoginStarted ->
                navigateForResult(RegistrationZentevanContract.Action.StartGoogleSignIn)
            is RegistrationZentevanNavigationEvent.GoogleLoginSuccess ->
                navigateForResult(RegistrationZentevanContract.Action.LoginResultReceived(navigationEvent.loginResult))
            is RegistrationZentevanNavigationEvent.GoogleSignInError ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.GenericError)
            is RegistrationZentevanNavigationEvent.GoogleRegistrationError ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.ShowAuthenticationError(navigationEvent.error))
            is RegistrationZentevanNavigationEvent.OpenLink ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.OpenLegalDocument(navigationEvent.link))
            is RegistrationZentevanNavigationEvent.LoginSuccess ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.OpenMainScreen)
            is RegistrationZentevanNavigationEvent.InfoButtonClicked ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.NavigateToLogin)
            is RegistrationZentevanNavigationEvent.NavigateToSignUp ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.NavigateToSignUp(navigationEvent.signUpData))
            is RegistrationZentevanNavigationEvent.NavigateBack ->
                registrationZentevanNavigator.handleEvent(RegistrationZentevanContract.Event.NavigateBack)
        }

    /**
     * Uses the fragment's scope, not the observer's, so a pending result is not cancelled by
     * collectLatest or by a stop. It is cancelled only when the fragment is destroyed.
     */
    private fun navigateForResult(action: RegistrationZentevanContract.Action) {
        lifecycleScope.launch {
            val result = registrationZentevanNavigator.resolveAction(action)
            handleGoogleSignIn(result)
        }
    }

    /**
     * The two Google steps chain through the view model. GoogleLoginStarted resolves
     * StartGoogleSignIn, and its GoogleSignIn result becomes OnGoogleSignInResult.
     * GoogleLoginSuccess resolves LoginResultReceived, and its LoginNavigationResult reaches
     * handleLoginResponse.
     */
    private fun handleGoogleSignIn(result: NavigationResult) =
        when (result) {
            is NavigationResult.GoogleSignIn -> viewModel.onUiEvent(
                RegistrationZentevanUiEvent.OnGoogleSignInResult(result.result),
            )
            is NavigationResult.LoginNavigationResult -> handleLoginResponse(result.result)
        }

    /**
     * requireContext throws if the fragment has been detached by the time this coroutine runs.
     */
    private fun handleLoginResponse(loginResult: LoginResult) {
        lifecycleScope.launch {
            val context = requireContext()
            loginResponseHandler.handleResult(
                loginResult,
                context,
                LoginNavigator { navigationAction ->
                    viewModel.onUiEvent(RegistrationZentevanUiEvent.OnLoginResult(navigationAction))
                },
                findNavController(),
            )
        }
    }

    /**
     * The callback is bound to the view lifecycle, so it is removed when the view is destroyed.
     * While it is enabled, the activity's default back action does not run.
     */
    private fun setupBackHandler() {
        val dispatcherOwner = requireActivity()
        dispatcherOwner.onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                val callerViewModel = viewModel
                callerViewModel.onUiEvent(RegistrationZentevanUiEvent.OnBackClicked)
            }
    }
}
