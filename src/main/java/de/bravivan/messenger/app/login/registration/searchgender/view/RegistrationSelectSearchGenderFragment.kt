/*
 * Runs the registration step where the user picks a search gender, as a fragment that draws a
 * Compose screen and passes user actions to a view model. onAttach injects the navigator, the view
 * model factory and the animation factory from a component that the application supplies. The view
 * model is then built lazily from the navigation arguments. Its UI state drives the Compose tree,
 * and its navigation events are collected and handed to the navigator. Back presses and the first
 * view creation also become UI events, so navigation choices stay in the view model.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import animation.AnimationFactory
import app.fragment.compose.createComposeView
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import app.ui.theme.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import searchgenderdi.SearchGenderComponentProvider
import searchgenderfactory.RegistrationSelectSearchGenderViewModelFactory
import searchgendernavigation.RegistrationSelectSearchGenderNavigator
import searchgenderpresentation.RegistrationSelectSearchGenderArgs
import searchgenderpresentation.RegistrationSelectSearchGenderViewModel
import searchgenderpresentation.RegistrationSelectSearchGenderViewModelImpl
import searchgenderui.RegistrationSelectSearchGenderDialogFactory
import searchgenderui.RegistrationSelectSearchGenderScreen

class RegistrationSelectSearchGenderFragment : Fragment() {

    @Inject
    lateinit var navigator: RegistrationSelectSearchGenderNavigator

    @Inject
    lateinit var viewModelFactory: RegistrationSelectSearchGenderViewModelFactory

    @Inject
    lateinit var animationFactory: AnimationFactory

    val args: RegistrationSelectSearchGenderArgs by navArgs()

    /**
     * Built lazily on first access, so it relies on onAttach having injected viewModelFactory. The
     * lambda creates it from args.params, and the same instance is kept across configuration
     * changes in the fragment's view model store.
     */
    private val viewModel: RegistrationSelectSearchGenderViewModel by viewModels<RegistrationSelectSearchGenderViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(args.params)
            }
        }
    }

    private fun addBackPressedCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active it replaces the default back behaviour, and the view model picks the destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnBackNavigate)
        }
    }

    private fun setupEventObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an earlier event if a newer one arrives
                // while that handling is still suspended.
                viewModel.navigationEvents.collectLatest { event ->
                    navigator.navigate(event)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = requireContext().applicationContext
        val appContext = application.applicationContext
        val baseAppComponentProvider = appContext as? SearchGenderComponentProvider

        // Injection must succeed before any lateinit field is read, so a missing provider fails at
        // once with a message naming the classes involved.
        if (baseAppComponentProvider == null) {
            val message =
                "${appContext.javaClass.simpleName} does not implement ${SearchGenderComponentProvider::class.java.simpleName} required by ${application.javaClass.simpleName}"
            throw IllegalStateException(message)
        }

        baseAppComponentProvider.searchGenderComponentFactory().create(requireActivity(), findNavController())
            .inject(this)
    }

    /**
     * The activity is cast to AppCompatActivity, so any other host activity makes this throw. The
     * action bar is shown with an up arrow.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.show()
        return createComposeView {
            AppTheme {
                val uiState by viewModel.uiState.collectAsState()
                RegistrationSelectSearchGenderScreen(uiState, animationFactory, { viewModel.onUiEvent(it) })
                // The dialog held in the UI state renders itself through the dialog factory, and
                // its events reach the same onUiEvent as the screen's.
                uiState.dialog.Composable(RegistrationSelectSearchGenderDialogFactory())({ uiEvent ->
                    viewModel.onUiEvent(uiEvent)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEventObserver()
        addBackPressedCallback()

        // A null bundle means a fresh start rather than a recreation, so OnViewCreated is sent
        // once and not sent again after a rotation.
        if (savedInstanceState == null) {
            viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnViewCreated)
        }
    }
}
