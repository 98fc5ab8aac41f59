/*
 * Hosts the incoming match request screen as a Compose view inside a Fragment and connects it to
 * its view model and navigation. In onAttach the application's component injects navigatorFactory,
 * which onViewCreated later uses to build a navigator. The view model's uiState drives the screen,
 * and the screen's UI events go back through handleUiEvent. One-off view model events flow into
 * the navigator while the fragment is started. A fragment result from the messaging bottom sheet
 * becomes a MessagingSheetClosed event.
 */
package de.bravivan.matchrequest.incoming.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import incomingmatchrequest.IncomingMatchRequestComponentProvider as IncomingMatchRequestBinderProvider
import app.android.ext.observeFragmentResult
import extensions.setStatusBarAppearance
import app.viewmodel.injectedViewModels as viewModels
import app.resources.ids8.IdIds
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.presenter2.IncomingMatchRequestPresenterFactory
import matchrequest.incoming.compose.IncomingMatchRequestScreen
import statusbar.StatusBarAppearance
import app.ui.theme.ProvideDlsTheme
import matchrequest.di2.IncomingMatchRequestViewModel

class IncomingMatchRequestFragment : Fragment() {
    private val viewModel: IncomingMatchRequestViewModel by viewModels()

    @Inject
    lateinit var navigatorFactory: IncomingMatchRequestPresenterFactory

    /**
     * Injection must finish here, before onViewCreated reads the lateinit navigatorFactory. If the
     * application does not implement the provider interface, error() throws IllegalStateException
     * naming the classes involved.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val application = applicationContext.applicationContext
        val appBinderProvider = application as? IncomingMatchRequestBinderProvider
            ?: error("${application::class.java.simpleName} does not implement ${IncomingMatchRequestBinderProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}")

        appBinderProvider.incomingMatchRequestComponentFactory().create().bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            IncomingMatchRequestScreen(
                uiState = uiState,
                handleUiEvent = viewModel::handleUiEvent,
            )
        }
    }

    /**
     * The view model is told before the superclass handles the pause.
     */
    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the dark status bar is reapplied after returning from
        // another screen.
        setStatusBarAppearance(StatusBarAppearance.DARK, true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new navigator is built for each view, bound to the current NavController and activity.
        val navigator = navigatorFactory.create(
            fragment = this,
            navController = findNavController(),
            activity = requireActivity(),
        )

        // Launched in the view's scope, repeated while the fragment itself is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so events are not handled in
            // the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> navigator.handleEvent(event) }
            }
        }
        // Any result under this key triggers the callback, whatever its payload.
        observeFragmentResult<Any?>(
            requestKeyResId = IdIds.containerId,
            key = "messagingBottomSheetResultChiffre",
        ) { onMessagingSheetResult() }

        // This call comes last, after the event collector and the result listener are registered.
        viewModel.onCreated()
    }

    private fun onMessagingSheetResult() {
        viewModel.handleUiEvent(IncomingMatchRequestUiEvent.MessagingSheetClosed)
    }
}
