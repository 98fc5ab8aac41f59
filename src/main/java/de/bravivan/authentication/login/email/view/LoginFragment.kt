/*
 * Hosts the Compose login screen in a fragment and connects it to a view model and to navigation.
 * Dependencies are injected in onAttach from a component that the application context must
 * provide, so they exist before the view model is first created or any observer runs. The screen
 * draws the view model's state and sends user events back to it. onViewCreated then starts
 * collecting navigation events, listens for a value-compensation dialog result, routes back
 * presses to the view model and finally sends OnViewCreated.
 */
package de.bravivan.authentication.login.email.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.fragment.compose.createComposeView
import login.LoginComponentProvider as LoginInjectorFactoryProvider
import app.network2.NavEventHandler
import app.network2.ValueCompensationResultUtil
import app.ui.theme.ProvideDlsTheme
import app.util.doNothing
import auth.login.navigation.LoginViewModel
import auth.login.navigation.LoginViewModelBase
import auth.login.navigation.LoginViewModelFactory
import de.bravivan.authentication.login.email.view.model.LoginUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.email.compose.LoginScreen

class LoginFragment : Fragment() {

    @Inject
    lateinit var valueCompensationResultUtil: ValueCompensationResultUtil

    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    @Inject
    lateinit var loginNavigator: NavEventHandler

    /**
     * The initializer reads the injected loginViewModelFactory, so the view model must not be
     * touched before onAttach has run.
     */
    private val viewModel: LoginViewModelBase by viewModels<LoginViewModel> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                loginViewModelFactory.create()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // collectAsStateWithLifecycle only collects while the view lifecycle is at least
            // STARTED, and each new state recomposes LoginScreen.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            ProvideDlsTheme {
                LoginScreen(
                    uiEventHandler = viewModel::handleUiEvent,
                    uiState = state
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        registerBackCallback()

        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        viewModel.handleUiEvent(LoginUiEvent.OnViewCreated)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val injectorProvider = applicationContext.applicationContext
        // If the application does not implement the provider interface, this throws
        // IllegalStateException with both class names in the message.
        check(injectorProvider is LoginInjectorFactoryProvider) {
            "${injectorProvider.javaClass.simpleName} does not implement " +
                "${LoginInjectorFactoryProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Each attach builds a component with this fragment's nav controller and parent fragment
        // manager, which then fills the three @Inject fields.
        injectorProvider.loginComponent().create(
            context, NavHostFragment.findNavController(this),
            parentFragmentManager
        )
            .inject(
                this
            )
    }

    private fun registerBackCallback() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While it is registered it consumes back presses, leaving the view model to
        // decide what back does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { viewModel.handleUiEvent(LoginUiEvent.OnBackClicked) })
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an earlier event if a newer one arrives
                // first. Collection stops below STARTED and restarts when the view starts again.
                viewModel.navigationEvents.collectLatest {
                    loginNavigator.handle(it)
                }
            }
        }
        setFragmentResultListener(valueCompensationResultUtil.requestKey) { _, bundle ->
            when (valueCompensationResultUtil.getAction(bundle)) {
                ValueCompensationResultUtil.ValueCompensationAction.POSITIVE_ACTION -> viewModel.handleUiEvent(
                    LoginUiEvent.OnValueCompensationAcceptedClicked
                )

                // A negative choice or an unrecognised result leaves the login state unchanged.
                ValueCompensationResultUtil.ValueCompensationAction.NEGATIVE_ACTION, null -> doNothing()
            }
        }
    }
}
