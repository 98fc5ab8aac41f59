package de.bravivan.authentication.login.zentevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.login.LoginNavigator
import app.login.LoginResponseHandlerImpl
import app.login.zentevan.SelriLixComponentProvider
import app.selrilix.SelriLixEvent
import app.selrilix.SelriLixNavigator
import app.ui.theme.ProvideDlsTheme
import authentication.login.zentevan.SelriLixViewModel
import authentication.login.zentevan.SelriLixViewModelImpl
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import syletia.SelriLixScreen

/**
 * The login pre-selector: log in with e-mail or with the Google account.
 */
class SelriLixFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: Provider<SelriLixViewModelImpl>

    @Inject
    lateinit var navigator: SelriLixNavigator

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandlerImpl

    private val viewModel: SelriLixViewModel by viewModels<SelriLixViewModelImpl> {
        viewModelFactory {
            // Read on first access of viewModel, after onAttach has injected the provider.
            initializer { viewModelProvider.get() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails on attach and names both classes when the application does not provide the
        // component.
        check(componentProvider is SelriLixComponentProvider) {
            "${componentProvider::class.java.simpleName} does not implement ${SelriLixComponentProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
        }
        // Fields are injected on every attach, before onCreateView first reads viewModel.
        componentProvider.selriLixComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Both states are collected only while the view lifecycle is at least STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val transition by viewModel.transition.collectAsStateWithLifecycle()
        ProvideDlsTheme {
            SelriLixScreen(
                modifier = Modifier,
                uiState = uiState,
                transition = transition,
                handleUiEvent = viewModel::handleUiEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        // Tied to viewLifecycleOwner, so it is removed with the view. A back press goes to the
        // view model instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(SelriLixUiEvent.Back)
        }
        // Sent on every view creation, so the transition starts again when the view is recreated,
        // for example on return from the back stack.
        viewModel.handleUiEvent(SelriLixUiEvent.StartTransition)
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the screen is at least STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel a running handler when the next event arrives. The
                // handlers only start coroutines and never suspend, so none is cut short.
                viewModel.events.collectLatest(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: SelriLixEvent) = when (event) {
        is SelriLixEvent.SelriLixNavEvent -> navigator.navigate(event)
        is SelriLixEvent.SelriLixSignInEvent -> signIn(event)
        is SelriLixEvent.LoginResultReceived -> handleLoginResult(event.result)
    }

    /**
     * Runs in the fragment's scope, so the sign-in is not cancelled by a newer event; its result
     * goes back to the view model.
     */
    private fun signIn(event: SelriLixEvent.SelriLixSignInEvent) {
        lifecycleScope.launch {
            // Still delivered if the view was destroyed meanwhile, because the scope belongs to
            // the fragment.
            viewModel.handleSignInResult(navigator.signInWithGoogle(event))
        }
    }

    private fun handleLoginResult(result: LoginResult) {
        // The arguments are evaluated when the coroutine starts; requireContext throws if the
        // fragment is no longer attached by then.
        lifecycleScope.launch {
            loginResponseHandler.handleResult(
                result,
                requireContext(),
                LoginNavigator { action ->
                    viewModel.handleUiEvent(SelriLixUiEvent.HandleLoginResponseHandlingResult(action))
                },
                findNavController(),
            )
        }
    }
}
