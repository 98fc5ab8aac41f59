/*
 * Hosts the error dialog as a Compose screen and connects it to its view model and navigator.
 * onAttach injects the view model factory and navigator, and this must happen before onCreateView
 * first reads the view model, because the factory lambda uses the injected factory. The screen
 * renders the view model's state and sends UI events back, while a coroutine tied to the view
 * lifecycle forwards navigation events to the navigator.
 */
package profilereport.dialog.error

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
import app.android.ext.fragmentOptionalArgument
import app.fragment.compose.createComposeView
import app.navigation.NavEventHandler
import app.ui.theme.ProvideDlsTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.profilereport.ReportProfileErrorDialogScreen
import reportprofile.CalleVelComponentProvider

class ReportProfileErrorDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: NavEventHandler

    /**
     * Must match the key written by ErrorDialogFactory; when the argument is absent it is null,
     * which the initializer turns into an empty string.
     */
    private val errorMessage: String? by fragmentOptionalArgument("error_message")

    private val viewModel: ErrorDialogViewModel by viewModels<DefaultErrorDialogViewModel>(
        factoryProducer = {
            androidx.lifecycle.viewmodel.viewModelFactory {
                // Runs only when no view model exists yet for this fragment, so a retained
                // instance keeps the message it was first created with.
                initializer {
                    // The handle is not used; the view model only needs the error message.
                    createSavedStateHandle()
                    viewModelFactory.createViewModel(
                        errorMessage = errorMessage.orEmpty(),
                    )
                }
            }
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val application = applicationContext.applicationContext
        // Throws IllegalStateException when the application does not implement the provider, so
        // the fragment fails at attach instead of later on an uninitialized lateinit field.
        check(application is CalleVelComponentProvider) {
            "${application.javaClass.simpleName} does not implement " +
                "${CalleVelComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        application
            .getCalleVelComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            ProvideDlsTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                ReportProfileErrorDialogScreen(
                    uiState = state,
                    uiEventHandler = viewModel::handleUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; events sent in between wait in the
            // view model's channel until the next start, and collection ends when the view is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    navigator.handle(event)
                }
            }
        }
    }
}
