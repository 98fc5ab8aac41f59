package de.bravivan.brivetro.sortingoptions.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import kotlinx.coroutines.launch
import sortoptions.SortOptionsDialogHandlerFactory
import sortoptions.compose.SortOptionsDialog

/**
 * The match list's sort options, shown by MatchListNavigator under the tag "sortoption". The
 * chosen option is saved by the view model; the dialog's handler posts the "SORT" result to the
 * parent fragment manager and dismisses it.
 */
class SortOptionsDialogFragment : DialogFragment() {

    /**
     * Builds the handler that carries out the view model's navigation actions for this dialog.
     */
    lateinit var analyticsTracker: SortOptionsDialogHandlerFactory

    lateinit var presenter: SortOptionsViewModel.Factory

    /**
     * The factory producer runs only when the view model is first needed, after onAttach has
     * injected [presenter].
     */
    private val viewModel: SortOptionsViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            initializer { presenter.create() }
        }
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // Fails naming the application class when it cannot inject, before any lateinit field is
        // read.
        if (applicationContext !is SortOptionsDialogFragmentInjector.Provider) {
            throw IllegalStateException(
                "${applicationContext.javaClass.simpleName} does not implement ${SortOptionsDialogFragmentInjector.Provider::class.java.simpleName}",
            )
        }
        applicationContext.sortOptionsDialogFragmentInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The composed dialog draws its own shape, so the window stays transparent.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            // The viewModel delegate is first read here, so the view model is built on first
            // composition through presenter.
            SortOptionsDialog(sortOptionsViewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view, after onAttach injected the factory. The handler is bound to this
        // dialog instance.
        val handler = analyticsTracker.create(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation actions are handled only while the dialog is started. Collection stops on
            // stop and restarts on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { action -> handler.handleAction(action) }
            }
        }
    }
}
