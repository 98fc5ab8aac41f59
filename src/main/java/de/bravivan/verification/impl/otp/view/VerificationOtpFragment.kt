/*
 * Hosts the OTP verification screen as a Compose view inside a Fragment. Dependencies are injected
 * in onAttach, before anything touches the lazily created view model, which the injected creator
 * builds. UI state flows from uiState into VerificationOtpScreen, and user events go back through
 * handleUiEvent. One-off effects are collected only while the view is started and are handed to
 * the navigator.
 */
package de.bravivan.verification.impl.otp.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.modifier.applyScreenLayout
import app.compose.modifier.applyScreenStyle
import app.fragment.compose.createComposeView
import app.navigation5.TopLevelToolbar
import otp.events.OtpEventHandler
import verification.otp.screen.VerificationOtpScreen
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import verification.otp.viewmodel.BaseViewModel
import verification.otp.viewmodel.VerificationOtpViewModelCreator
import verification.otp.viewmodel.VerificationOtpViewModelImpl
import de.bravivan.verification.impl.otp.viewmodel.inject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VerificationOtpFragment : Fragment() {
    @Inject
    lateinit var navigator: OtpEventHandler

    @Inject
    lateinit var viewModelFactory: VerificationOtpViewModelCreator

    /**
     * The lazy delegate runs this factory on first access, which comes after onAttach, so the
     * injected creator is ready by then.
     */
    private val viewModel: BaseViewModel by viewModels<VerificationOtpViewModelImpl> {
        viewModelFactory {
            initializer {
                // The handle itself is not used, the call only prepares saved state support.
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before any access to viewModel, because the view model factory reads the
        // injected creator.
        inject(this, requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val modifier = Modifier
                .applyScreenStyle()
                .applyScreenLayout()
                .padding(top = TopLevelToolbar.minHeight)

            // Keyed on the view model, this keeps one callback instance across recompositions
            // instead of creating a new reference each time.
            val onEvent = remember(viewModel) { viewModel::handleUiEvent }

            VerificationOtpScreen(
                state = state,
                handleUIEvent = onEvent,
                modifier = modifier
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()

        // This is sent on every view creation, so it fires again when the view is recreated, such
        // as on return from the back stack.
        viewModel.handleUiEvent(VerificationOtpUiEvent.OnViewCreated)
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start. With collectLatest, a newer
            // effect cancels a navigate call that is still suspended.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collectLatest(navigator::navigate)
            }
        }
    }
}
