/*
 * Hosts a celebration screen drawn in Compose and connects it to a view model and a navigator. The
 * view model is built lazily from the injected factory and feeds the screen. While the fragment is
 * started, the view model's effects go to the navigator. A "paywallClosed" navigation result
 * becomes an OnPaywallClosed event on the same view model.
 */
package de.bravivan.testfinishpaywall.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import celebration.paywall.CelebrationViewModel
import celebration.paywall.CelebrationViewModelFactory
import celebration.paywall.CelebrationViewModelImpl
import celebration.paywall.injectFragment
import app.fragment.compose.createComposeView
import de.bravivan.testfinishpaywall.view.model.CelebrationUiEvent
import app.android.ext.getResultFlow
import app.android.ext.setBackPressedCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import paywall.navigation2.CelebrationNavigator
import app.ui.theme.ProvideDlsTheme
import paywall.celebration.CelebrationScreen

class CelebrationFragment : Fragment() {

    /**
     * Must be assigned before onViewCreated, because setUpObservers reads it there; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigator : CelebrationNavigator

    /**
     * Read only when viewModel is first accessed, so it must be set before the Compose screen or
     * the observers touch viewModel.
     */
    lateinit var viewModelFactory : CelebrationViewModelFactory

    private val viewModel: CelebrationViewModel by viewModels<CelebrationViewModelImpl>(
        factoryProducer = {
            // Fully qualified so the call is not resolved against the viewModelFactory property
            androidx.lifecycle.viewmodel.viewModelFactory {
                // The initializer runs only when the view model store has no instance yet; a
                // recreated fragment reuses the stored view model without calling the factory
                // again.
                initializer<CelebrationViewModelImpl> {
                    createSavedStateHandle()
                    viewModelFactory.create()
                }
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment(
            navController = findNavController()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackPressedCallback()
        return createComposeView {
            ProvideDlsTheme {
                CelebrationScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    private fun setUpObservers() {
        // Launched in the view's scope, repeated on the fragment's own lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While the fragment is at least STARTED, each effect is passed to
                // navigator.navigate; collection stops below STARTED and restarts on return.
                viewModel.effects.collectLatest(navigator::navigate)
            }
        }

        // When getResultFlow returns null, no result observer is launched.
        findNavController().getResultFlow<Bundle>("paywallClosed")?.let { resultFlow ->
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    resultFlow.collectLatest { result ->
                        if (result?.getBoolean("paywallClosed", false) == true) {
                            viewModel.onEvent(CelebrationUiEvent.OnPaywallClosed)
                        }
                    }
                }
            }
        }
    }
}
