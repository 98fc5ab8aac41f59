/*
 * Hosts a Compose screen inside a fragment. On attach, it gets its view model factory and
 * acknowledgement handler from the application's retry component. It builds the screen inside
 * ProvideDlsTheme. Once the view exists, it passes each view state to the handler together with
 * the activity, and it turns back presses into a close event.
 */
package de.bravivan.paywall.retry.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.purchase.acknowledgement.PurchaseAcknowledgementHandler
import retry.RetryComponentProvider
import app.retry.inject.ObsaNexViewModel
import app.retry.inject.ObsaNexViewModelFactory
import app.ui.event.UiEvent
import app.ui.theme.ProvideDlsTheme
import retry.view.compose.ObsaNexScreen
import javax.inject.Inject

class ObsaNexFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: ObsaNexViewModelFactory

    @Inject
    lateinit var navigator: PurchaseAcknowledgementHandler

    /**
     * Created on first access, so nothing may read it before onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: ObsaNexViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the retry dependency graph.
        check(componentProvider is RetryComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${RetryComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Runs right after super.onAttach, so both lateinit fields are set before onCreateView or
        // onViewCreated read them.
        componentProvider.retryComponentFactory().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ProvideDlsTheme {
                ObsaNexScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        registerBackCallback()
    }

    private fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed and added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(UiEvent.CloseClick)
        }
    }

    private fun observeViewModel() {
        // Uses the view lifecycle, so states are delivered only while the view is started, and
        // requireActivity is then attached.
        viewModel.viewState.observe(viewLifecycleOwner) {
            navigator.handle(it, requireActivity())
        }
    }
}
