package de.bravivan.settings.membership.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.membership.MembershipComponent
import app.membership.MembershipViewModel
import app.membership.MembershipViewModelFactory
import app.ui.theme.ProvideDlsTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import membership.MembershipNavigationListener
import membership.compose.MembershipScreen

/**
 * Membership screen rendered in Compose: manage or cancel the subscription. Its dependencies come
 * from the application's membership component.
 */
class MembershipFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: MembershipViewModelFactory

    @Inject
    lateinit var navigator: MembershipNavigationListener

    /**
     * Scoped to this fragment; built by the injected factory on first access and kept across
     * configuration changes.
     */
    private val viewModel: MembershipViewModel by viewModels { viewModelFactory }

    /**
     * A failed cast and a null factory both end in the same IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the membership component used for injection.
        val context = requireContext().applicationContext
        // Fails fast with the application class name when the application does not implement the
        // required component.
        val feature =
            (context.applicationContext as? MembershipComponent)?.membershipFactory?.create(
                requireContext(),
                findNavController()
            )
                ?: throw IllegalStateException(
                    context.applicationContext::class.java.simpleName + " does not implement " +
                        MembershipComponent::class.java.simpleName + " required by " +
                        context::class.java.simpleName
                )
        // Injection runs in onAttach so every injected field is set before viewModel is first read
        // in onCreateView.
        feature.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ProvideDlsTheme {
                // Collection pauses below STARTED, so state is not observed while the screen is in
                // the background.
                val uiState by viewModel.observeUiState().collectAsStateWithLifecycle()
                // UI events go straight to the view model; only navigation comes back through the
                // navigator.
                MembershipScreen(
                    uiState = uiState,
                    uiEventHandler = viewModel::dispatchUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started on each view creation, so a re-created view collects navigation again.
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // Bound to the view lifecycle and collected only while STARTED; each event comes from a
        // channel, so it is handled once.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeNavigationEvents().collect { event ->
                    navigator.onNavigationEvent(event)
                }
            }
        }
    }
}
