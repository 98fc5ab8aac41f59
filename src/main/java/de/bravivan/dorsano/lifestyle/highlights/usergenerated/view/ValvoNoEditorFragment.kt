/*
 * Hosts the editor screen. The fragment first gets its factories from the application component in
 * onAttach. It then builds the view model from the navigation arguments and renders uiState
 * through a Compose screen, which sends user actions back to handleUiEvent. One-off events from
 * the view model go to a router that wraps the NavController, but only while the fragment is
 * started. Injection must finish before anything reads viewModel or navigatorFactory.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.setNavigationBarAppearanceFragment
import lifestyleeditor.ValvoNoEditorComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navargs.LifestyleHighlightsEditorFragmentArgs
import app.valvono.picker.ValvoNoPickerRouterFactory
import app.notification.strings.DrawableIds
import app.ui.theme.ProvideDlsTheme
import lifestyle.highlights.editor.ValvoNoEditorScreen

class ValvoNoEditorFragment : Fragment() {

    /**
     * Set by the injector in onAttach, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigatorFactory: ValvoNoPickerRouterFactory

    @Inject
    lateinit var viewModelFactory: ValvoNoViewModelFactory

    /**
     * Read lazily from the fragment arguments, so it fails when the fragment was created without
     * navigation arguments.
     */
    private val args: LifestyleHighlightsEditorFragmentArgs by navArgs()

    /**
     * Lazy, and the initializer only runs on first access when the ViewModelStore has no instance
     * yet. After recreation the existing view model is reused and the navigation arguments are not
     * mapped again.
     */
    private val viewModel: ValvoNoEditorViewModel by viewModels<ValvoNoEditorViewModelImpl> {
        viewModelFactory {
            initializer {
                // Built from the CreationExtras of this creation, so state the view model writes
                // to the handle can be restored after the process is recreated.
                val savedStateHandle = createSavedStateHandle()
                viewModelFactory.create(
                    lifestyleIds = args.navigationArgs.lifestyleIds,
                    valvoNo = args.navigationArgs.valvoNo.map {
                        ValvoNoEditorViewModel.CydaLorData(
                            id = it.id,
                            text = it.text,
                            approvalStatus = it.approvalStatus
                        )
                    },
                    preSelectedId = args.navigationArgs.preSelectedId,
                    savedStateHandle = savedStateHandle
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // This reads applicationContext twice, so the Application itself must implement
        // ValvoNoEditorComponentProvider or the check below fails.
        val component = applicationContext.applicationContext
        // Throws IllegalStateException during attach, naming the class that lacks the interface
        // and the application context class.
        check(component is ValvoNoEditorComponentProvider) {
            "${component.javaClass.simpleName} does not implement " +
                "${ValvoNoEditorComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        component.valvoNoEditorComponent().injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        enableEdgeToEdgeFragment()
        // The composable collects uiState against the view lifecycle, so collection stops while
        // the view is below STARTED.
        return createComposeView {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)

            ProvideDlsTheme {
                ValvoNoEditorScreen(
                    state = uiState,
                    uiEventHandler = viewModel::handleUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationObserver()
        setNavigationBarAppearanceFragment(DrawableIds.background, true, true)
    }

    private fun setupNavigationObserver() {
        // A new router is created for each view, so it always wraps the NavController of the
        // current view.
        val router = navigatorFactory.create(findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle while launched in the view lifecycle scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handleEvent call when the next event
                // arrives.
                viewModel.events.collectLatest { event -> router.handleEvent(event) }
            }
        }
    }
}
