package matchrequest.onboarding.view

import android.app.Dialog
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import kotlinx.coroutines.launch
import onboarding3.MatchRequestOnboardingContent
import presenter.PresenterProvider

/**
 * The match request onboarding pages as a dialog. Its view model factory is set through the
 * application's presenter (presenter.PresenterProvider) in onAttach.
 */
class MatchRequestOnboardingDialogFragment : DialogFragment() {

    /**
     * Set by the presenter's bind in onAttach; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MatchRequestOnboardingViewModel.Factory

    /**
     * The delegate is lazy, so the factory is read on first use of viewModel, in onCreateView,
     * after onAttach. A retained view model is reused without calling the factory.
     */
    private val viewModel: MatchRequestOnboardingViewModel by viewModels {
        viewModelFactory {
            initializer { viewModelFactory.create() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object itself must implement PresenterProvider; otherwise attaching
        // fails at once with an error naming both classes.
        val application = requireContext().applicationContext
        val presenterProvider = application as? PresenterProvider
            ?: error("${application::class.java.simpleName} does not implement ${PresenterProvider::class.java.simpleName} required by ${javaClass.simpleName}")
        presenterProvider.providePresenter().bind(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // The content draws its own background.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            MatchRequestOnboardingContent(
                uiState = uiState,
                handleUiEvent = viewModel::handleUiEvent,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses below STARTED. Buffered close requests wait meanwhile, so a close sent
        // in the background dismisses once the dialog is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closeEvents.collect { dismiss() }
            }
        }
    }
}
