/*
 * Hosts the registration step where the user picks a search gender. It renders Compose content and
 * a dialog from the view model's UI state and sends user events back to the view model.
 * Dependencies are injected in onAttach through a factory provider that the application object
 * must implement. Injection must happen before the view model is first read, because its factory
 * uses the injected SignUpHandlerFactory. Once the view exists, one-shot effects are collected and
 * mapped to consents navigation events, and back presses are sent to the view model as an event
 * instead of popping the screen directly.
 */
package de.bravivan.authentication.registration.searchgender.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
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
import app.ui.theme.ProvideDlsTheme
import auth.signup.factory.SignUpHandlerFactory
import consentevents.ConsentsNavigationEvent
import consents.navigation3.ConsentsNavigationHandler
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import registration.searchgender.compose.RegistrationSearchGenderDialogComposeFactory
import registration.searchgender.effect.RegistrationSelectSearchGenderEffect
import registration.searchgender.compose.RegistrationSelectSearchGenderContent
import registration.searchgender.navigation.RegistrationSelectSearchGenderFragmentArgs
import registration.searchgender.navigation.RegistrationSelectSearchGenderViewModel
import registration.searchgender.navigation.RegistrationSelectSearchGenderViewModelImpl
import registration.searchgender.presenter.SearchGenderPresenterFactoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegistrationSelectSearchGenderFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SignUpHandlerFactory

    @Inject
    lateinit var animationFactory: ComponentTransitions

    @Inject
    lateinit var navigator: ConsentsNavigationHandler

    val navArgs: RegistrationSelectSearchGenderFragmentArgs by navArgs()

    /**
     * The initializer runs only when no view model exists yet for this fragment's store. The
     * instance comes from the injected factory with the signUpData nav argument, so the first
     * access must come after onAttach.
     */
    private val viewModel: RegistrationSelectSearchGenderViewModel by viewModels<RegistrationSelectSearchGenderViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(this@RegistrationSelectSearchGenderFragment.navArgs.signUpData)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the application context does not implement SearchGenderPresenterFactoryProvider,
        // error throws IllegalStateException with both class names, and attaching fails.
        val factoryProvider = requireContext().applicationContext
            .run {
                (applicationContext as? SearchGenderPresenterFactoryProvider)
                    ?: error(
                        "${applicationContext.javaClass.simpleName} does not implement " +
                            "${SearchGenderPresenterFactoryProvider::class.java.simpleName} " +
                            "required by ${this.javaClass.simpleName}",
                    )
            }
        // findNavController needs the fragment to be hosted in a navigation graph already. The
        // created component fills the three lateinit fields, which the view model factory, the
        // Compose content and the effect collector read later.
        factoryProvider.getFactory().create(requireActivity(), findNavController()).inject(this)
    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity. The
     * action bar, when present, is hidden for this screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.hide()

        return createComposeView {
            ProvideDlsTheme {
                // Collecting with the lifecycle pauses updates while the view is below STARTED.
                // Each new state recomposes both the content and the dialog.
                val searchGenderUiState by viewModel.uiState.collectAsStateWithLifecycle()

                RegistrationSelectSearchGenderContent(
                    uiState = searchGenderUiState,
                    animationFactory = animationFactory,
                    uiEventHandler = { viewModel.onUiEvent(it) },
                )

                // The dialog value renders itself through the given factory. Its events go to the
                // same onUiEvent handler as the main content.
                searchGenderUiState.dialog.Composable(
                    factory = RegistrationSearchGenderDialogComposeFactory(),
                ).invoke { uiEvent -> viewModel.onUiEvent(uiEvent) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model hears OnViewCreated only after the effect collector and the back callback
        // are registered.
        collectUiEvents()
        addBackCallback()
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnViewCreated)
    }

    private fun collectUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle follows the fragment's lifecycle, and the outer coroutine is
            // cancelled with the view's lifecycle. collectLatest cancels handling of an earlier
            // effect if a newer one arrives before navigate returns.
            this@RegistrationSelectSearchGenderFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collectLatest {
                    navigator.navigate(
                        when (it) {
                            is RegistrationSelectSearchGenderEffect.NavigateToDiversity -> ConsentsNavigationEvent.SocialSignUp(it.signUpData)
                            is RegistrationSelectSearchGenderEffect.NavigateToConsent -> ConsentsNavigationEvent.ShowConsents(it.signUpData)
                            is RegistrationSelectSearchGenderEffect.NavigateToNext -> ConsentsNavigationEvent.SignUp(it.signUpData)
                            // NavigateBack is matched by equality, not by type. Because the when
                            // is used as an argument and has no else branch, it must cover every
                            // effect type.
                            RegistrationSelectSearchGenderEffect.NavigateBack -> ConsentsNavigationEvent.Back
                        }
                    )
                }
            }
        }
    }

    private fun addBackCallback() {
        // The callback is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed. While it is enabled it consumes back presses, so leaving the screen depends
        // on the view model emitting NavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnBackNavigate)
        }
    }
}
