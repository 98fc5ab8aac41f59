/*
 * Shows a dialog whose Compose screen draws the view model's state and sends user events back to
 * it. onAttach injects the factory and navigator from a component that the application context
 * provides, and this must come before any view model access. The view model is built lazily from
 * args.message. Once the view exists, effects are collected while it is started and handed to the
 * navigation handler, and the view model gets OnViewCreated.
 */
package de.bravivan.authentication.dialog.hold.view

import sydevel.DalnoVelComponentProvider as DalnoVelInjectorProvider
import sydevel.SydeVelArgs
import sydevel.SydeVelViewModel
import sydevel.SydeVelViewModelFactory
import sydevel.SydeVelViewModelImpl
import accountholdscreen.SydeVelScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiEvent
import dialog.navigation.NavigationHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DalnoVelFragment : DialogFragment() {

    private val args: SydeVelArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: SydeVelViewModelFactory

    /**
     * Created on first access, which comes after onAttach has injected viewModelFactory;
     * args.message is the only argument passed to the factory.
     */
    private val sharedViewModel: SydeVelViewModel by viewModels<SydeVelViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(args.message)
            }
        }
    }

    @Inject
    lateinit var navigator: NavigationHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appProvider = requireContext().applicationContext
        // The application context must implement the provider interface; otherwise the fragment
        // fails fast with an error naming the classes involved.
        when (val applicationContext = appProvider.applicationContext) {
            is DalnoVelInjectorProvider -> {
                // Creates the component for this fragment and fills its @Inject fields.
                applicationContext.dalnoVelComponent()
                    .create(this)
                    .inject(this)
            }
            else -> {
                error(
                    "${applicationContext::class.java.simpleName} does not implement " +
                        "${DalnoVelInjectorProvider::class.java.simpleName} " +
                        "required by ${appProvider::class.java.simpleName}"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(lifecycleOwner = viewLifecycleOwner) {
        val state by sharedViewModel.state.collectAsStateWithLifecycle()

        SydeVelScreen(
            state = state,
            onEvent = { sharedViewModel.onEvent(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        sharedViewModel.onEvent(SydeVelUiEvent.OnViewCreated)
    }

    private fun setupObserver() {
        // Collects only while the view is at least STARTED, so navigation never runs on a stopped
        // view; collectLatest cancels handling of an older effect when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.effects.collectLatest {
                    navigator.handleNavigationEvent(it)
                }
            }
        }
    }
}
