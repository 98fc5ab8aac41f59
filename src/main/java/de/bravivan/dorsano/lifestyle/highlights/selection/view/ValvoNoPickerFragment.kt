/*
 * Hosts a Compose picker screen inside a navigation fragment. The application object injects the
 * fragment's factories in onAttach. The view model is then built lazily from the navigation
 * arguments and a saved state handle. Its ui state drives the screen, and screen events go back
 * through onUiEvent. One-off effects are collected and handed to a navigator. Injection has to
 * finish before anything reads the view model, because the view model's initializer calls the
 * injected factory.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view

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
import app.fragment.compose.createComposeView
import app.lifestyle.highlights.ValvoNoPickerComponentProvider
import app.ui.theme.ProvideDlsTheme
import editcontrols.ValvoNoNavigatorFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifestyle.highlights.navigation.ValvoNoPickerArgs
import lifestyle.highlights.navigation.ValvoNoPickerFactory
import lifestyle.highlights.navigation.ValvoNoPickerViewModel
import lifestyle.highlights.navigation.ValvoNoPickerViewModelImpl
import solvevo.ValvoNoPickerScreen

class ValvoNoPickerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ValvoNoPickerFactory

    @Inject
    lateinit var navigatorFactory: ValvoNoNavigatorFactory

    /**
     * Created on first access, which comes from onCreateView or onViewCreated, both after
     * onAttach. The saved state handle lets the view model keep state across process recreation.
     */
    private val viewModel: ValvoNoPickerViewModel by viewModels<ValvoNoPickerViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(
                    createSavedStateHandle(),
                    args.pickerArgs.lifestyleIds,
                    args.pickerArgs.selectedValvoNo,
                )
            }
        }
    }

    private val args: ValvoNoPickerArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming both classes when the application cannot
        // supply the picker component.
        check(provider is ValvoNoPickerComponentProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${ValvoNoPickerComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Fills both lateinit fields; reading them before this throws
        // UninitializedPropertyAccessException.
        provider.pickerComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        ProvideDlsTheme {
            // Collects only while the view lifecycle is at least STARTED, so no recomposition is
            // driven while stopped.
            val state by viewModel.uiState.collectAsStateWithLifecycle(
                viewLifecycleOwner,
                Lifecycle.State.STARTED,
            )

            ValvoNoPickerScreen(state, viewModel::onUiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventObserver()
    }

    private fun setupEventObserver() {
        // Built on each view creation, so the navigator uses the current view's context and nav
        // controller.
        val navHostController = findNavController()
        val context = requireContext()
        val navigator = navigatorFactory.create(navHostController, context)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts on every STARTED and stops below it; collectLatest cancels
                // an unfinished handler when a newer effect arrives.
                viewModel.effects.collectLatest(navigator::handleNavigationEvent)
            }
        }
    }
}
