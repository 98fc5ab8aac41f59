package de.bravivan.messenger.app.login.registration.zentevan.view

import C.b
import C.c
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
import component.RegistrationZentevanComponentProvider
import composeutil.composeView
import de.bravivan.auth.model.LoginResponse
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import dimensions.screenTopPadding
import factory.RegistrationPreselectorViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loginresponse.LoginResponseHandler
import navigation.RegistrationZentevanNavigationEvent
import navigation.RegistrationZentevanNavigator
import navigation.RegistrationZentevanResult.NavigationResult
import zentevan.RegistrationZentevanFragmentArgs
import zentevan.RegistrationZentevanViewModel
import zentevan.RegistrationZentevanViewModelImpl
import screen.RegistrationZentevanScreen
import app.ui.theme.AppTheme

class RegistrationZentevanFragment : Fragment() {

    private val args: RegistrationZentevanFragmentArgs by navArgs()
    private val viewModel: RegistrationZentevanViewModel by viewModels<RegistrationZentevanViewModelImpl> {
        viewModelFactory {
            initializer {
                // Makes sure a SavedStateHandle exists for this view model
                createSavedStateHandle()
                // The factory is read lazily on first access of viewModel, which happens after
                // onAttach has injected it; touching viewModel earlier would fail on the
                // uninitialized lateinit property.
                viewModelFactory.create(args.origin)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: RegistrationPreselectorViewModelFactory

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandler

    @Inject
    lateinit var registrationZentevanNavigator: RegistrationZentevanNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails fast when the application object does not provide the component, since injection
        // cannot happen otherwise.
        check(componentProvider is RegistrationZentevanComponentProvider) {
            "${componentProvider::class.java.simpleName} does not implement ${RegistrationZentevanComponentProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
        }
        // Injection runs in onAttach so every @Inject field is set before onCreateView and
        // onViewCreated use them.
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
        return composeView {
            AppTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RegistrationZentevanScreen(
                    uiState,
                    viewModel::handleUiEvent,
                    Modifier.c().b().padding(top = screenTopPadding),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        setupBackHandler()
        // OnViewCreated is sent only on a fresh start, not after recreation from saved state, so
        // its work is not repeated when the view model survives.
        if (savedInstanceState == null) {
            viewModel.handleUiEvent(RegistrationZentevanUiEvent.OnViewCreated)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens.
        viewModel.handleUiEvent(RegistrationZentevanUiEvent.OnResume)
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected only while the fragment is at least STARTED and stops when the
            // view is destroyed; collectLatest cancels handling of an event still running when a
            // newer one arrives.
            this@RegistrationZentevanFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
            }
        }
    }

    private fun handleNavigationEvent(navigationEvent: RegistrationZentevanNavigationEvent) =
        when (navigationEvent) {
            is RegistrationZentevanNavigationEvent.Navigate -> {
                registrationZentevanNavigator.navigate(navigationEvent)
            }
            is RegistrationZentevanNavigationEvent.NavigateForResult -> {
                navigateForResult(navigationEvent)
            }
        }

    private fun navigateForResult(navigationEvent: RegistrationZentevanNavigationEvent.NavigateForResult) {
        // Uses the fragment's own lifecycleScope rather than the view's, so the wait for a result
        // ends only when the fragment is destroyed.
        lifecycleScope.launch {
            val result = registrationZentevanNavigator.navigateForResult(navigationEvent)
            handleGoogleSignIn(result)
        }
    }

    /**
     * A Google sign-in result goes to the view model directly, while a login response is first
     * passed through the login response handler.
     */
    private fun handleGoogleSignIn(result: NavigationResult) =
        when (result) {
            is NavigationResult.GoogleSignIn -> viewModel.handleUiEvent(
                RegistrationZentevanUiEvent.OnGoogleSignInResult(result.googleSignInResult),
            )
            is NavigationResult.Login -> handleLoginResponse(result.loginResponse)
        }

    private fun handleLoginResponse(loginResponse: LoginResponse) {
        lifecycleScope.launch {
            // requireContext throws if the fragment is no longer attached when this coroutine
            // runs.
            val context = requireContext()
            loginResponseHandler.handle(
                loginResponse,
                context,
                { loginResult ->
                    viewModel.handleUiEvent(RegistrationZentevanUiEvent.OnLoginResult(loginResult))
                },
                childFragmentManager,
            )
        }
    }

    private fun setupBackHandler() {
        val dispatcherOwner = requireActivity()
        dispatcherOwner.onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                val callerViewModel = viewModel
                callerViewModel.handleUiEvent(RegistrationZentevanUiEvent.OnBackClicked)
            }
    }
}
