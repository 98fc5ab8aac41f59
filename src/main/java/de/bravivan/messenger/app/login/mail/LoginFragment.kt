/*
 * Hosts the mail login screen. A Compose UI renders the view model's state and sends user events
 * back to it, while one-shot effects from the view model drive response handling and dialogs. A
 * Dagger component taken from the application fills the injected fields in onAttach, before the
 * lazy view model first reads loginViewModelFactory. Login outcomes return to the view model as
 * HandleResponseResult events, closing the loop.
 */
package de.bravivan.messenger.app.login.mail

import loginresponse.LoginResponseHandler
import de.bravivan.messenger.app.login.mail.LoginResponseListener
import loginviewmodel.LoginViewModel
import loginviewmodel.LoginViewModelImpl
import loginviewmodelfactory.LoginViewModelFactory
import loginnavigation.LoginEffect
import loginnavigation.LoginNavigator
import logincomponent.LoginMailComponentFactoryProvider
import composescreen.ComposeScreen
import scaffold.NavigatableScaffold
import lifecyclecompose.collectAsStateLifecycleAware

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment

import de.bravivan.messenger.app.login.mail.view.model.LoginUiEvent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginFragment : Fragment() {
    /**
     * Created on first access in this fragment's ViewModelStore, which keeps it across
     * configuration changes; the initializer runs only when no stored instance exists.
     */
    private val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModelImpl::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        {
            viewModelFactory {
                initializer {
                    // Fails if the creation extras lack saved-state support
                    createSavedStateHandle()
                    loginViewModelFactory.create()
                }
            }
        }
    )

    @Inject lateinit var loginViewModelFactory: LoginViewModelFactory
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var loginResponseHandler: LoginResponseHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException with this message if the application does not provide the
        // login component factory, failing at attach time rather than later.
        check(componentProvider is LoginMailComponentFactoryProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${LoginMailComponentFactoryProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // findNavController throws unless this fragment sits inside a NavHostFragment; the built
        // component then fills the three @Inject fields.
        componentProvider
            .getDaggerLoginMailComponentFactory()
            .create(context, NavHostFragment.findNavController(this))
            .inject(this)
    }

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    private fun setUpObservers() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed and restarts
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // With Lifecycle.State.STARTED, the Flow is only collected while the fragment
            // is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an effect still in progress when a newer one
                // arrives.
                viewModel.authEffects.collectLatest { effect ->
                    when (effect) {
                        is LoginEffect.LoginSuccess ->
                            loginResponseHandler.handleResponse(
                                response = effect.response,
                                context = requireContext(),
                                listener = object : LoginResponseListener {
                                    // The handler's outcome is routed back into the view model as
                                    // a UI event instead of being acted on here.
                                    override fun onResponseResult(responseResult: LoginResponseListener.ResponseResult) {
                                        viewModel.handleUiEvent(LoginUiEvent.HandleResponseResult(responseResult))
                                    }
                                },
                                fragmentManager = childFragmentManager
                            )
                        is LoginEffect.ShowDialog -> loginNavigator.showDialog(
                            loginEffect = effect,
                            fragmentManager = childFragmentManager
                        )
                    }
                }
            }
        }
    }

    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and added again
        // when the view is recreated; while registered it takes over back presses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(LoginUiEvent.OnBackClicked)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeScreen(this) {
            // Recomposes the screen on each state emission, with collection following the
            // lifecycle.
            val uiState by viewModel.uiState.collectAsStateLifecycleAware()

            NavigatableScaffold {
                LoginScreenContent(
                    uiState = uiState,
                    onUiEvent = viewModel::handleUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        registerBackCallback()

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sent last, so the effect collector and the back handling already exist when the view
        // model reacts.
        viewModel.handleUiEvent(LoginUiEvent.OnViewCreated)
    }
}
