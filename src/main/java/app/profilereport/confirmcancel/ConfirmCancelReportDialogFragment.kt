/*
 * Shows the confirm-cancel report dialog as a Compose screen and turns its view-model effects into
 * navigation. In onAttach the application's report-profile component injects the view-model
 * factory and the event handler. The view model is then built lazily from that factory. UI events
 * from the screen go to the view model's handleUiEvent. Its effects flow is collected while the
 * fragment is started and passed to the handler along with this fragment, so injection must come
 * before the view model or the navigator is first used.
 */
package app.profilereport.confirmcancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.fragment.compose.createComposeView
import app.profilereport.dialog.ConfirmCancelReportDialogScreen
import app.ui.theme.ProvideDlsTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.reporting.dialog.DialogEventHandler
import reportprofile.ReportProfileComponentProvider

class ConfirmCancelReportDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: DialogEventHandler

    /**
     * The delegate is lazy, so viewModelFactory is only read the first time the view model is
     * needed in onCreateView or the observer, which is after onAttach has injected it.
     */
    private val viewModel: ConfirmCancelReportViewModel by viewModels<DefaultConfirmCancelReportViewModel> {
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(DefaultConfirmCancelReportViewModel::class) {
                // Created for its side effect only; the handle itself is not used.
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }.build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The value is checked before use, so a wrong application type fails fast with a message
        // naming both classes.
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the report profile component.
        check(componentProvider is ReportProfileComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${ReportProfileComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // This builds a fresh component on each attach and fills both @Inject fields, which would
        // otherwise throw when first read.
        componentProvider
            .getReportProfileComponentFactory().create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(lifecycleOwner = this) {
        ProvideDlsTheme {
            viewModel.let {
                // The handler is keyed on the view model, so recompositions reuse the same
                // reference and the screen does not get a new lambda each time.
                val onUiEvent = remember(it) { it::handleUiEvent }
                ConfirmCancelReportDialogScreen(uiEventHandler = onUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This starts after the view exists, so it can use viewLifecycleOwner's scope, which ends
        // with the view.
        setUpObserver()
    }

    private fun setUpObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // return to it, so effects sent while stopped stay buffered in the view model until
            // then.
            this@ConfirmCancelReportDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an earlier effect if handleEvent is still
                // busy when a newer one arrives.
                viewModel.effects
                    .collectLatest { navigator.handleEvent(this@ConfirmCancelReportDialogFragment, it) }
            }
        }
    }
}
