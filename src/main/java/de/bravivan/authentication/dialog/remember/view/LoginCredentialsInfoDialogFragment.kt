/*
 * Dialog fragment that injects its dependencies in onAttach, then renders a Compose dialog whose
 * UI events go to the view model. Once the view exists, it collects the view model's event stream
 * and passes each event to the injected handler. Injection has to finish in onAttach before
 * onViewCreated reads the lateinit navigator.
 */
package de.bravivan.authentication.dialog.remember.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragment.compose.createComposeView
import app.ellerio.SubcomponentFactoryProvider
import app.viewmodel.injectedViewModels
import credentials.info.compose.LoginCredentialsInfoDialog
import injection.dialog.LoginCredentialsInfoViewModelBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import legal.LegalDocumentEventHandler

class LoginCredentialsInfoDialogFragment : DialogFragment() {

    private val viewModel: LoginCredentialsInfoViewModelBase by injectedViewModels()

    @Inject
    lateinit var navigator: LegalDocumentEventHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are injected through the application's subcomponent factory.
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Throws IllegalStateException naming both classes if the interface is missing; afterwards
        // provider is smart-cast, so getSubcomponentFactory can be called.
        check(provider is SubcomponentFactoryProvider) {
            "${provider.javaClass.simpleName} does not " +
                "implement ${SubcomponentFactoryProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Fills navigator; skipping this would make handle fail with
        // UninitializedPropertyAccessException.
        provider.getSubcomponentFactory().create(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(lifecycleOwner = this) {
            LoginCredentialsInfoDialog(viewModel::onUiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserver()
    }

    private fun setupObserver() {
        // The view lifecycle scope cancels collection when the dialog's view is destroyed, even if
        // the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If handling an earlier event is still suspended when a new one arrives,
                // collectLatest cancels it.
                viewModel.getEvents().collectLatest { event ->
                    navigator.handle(event)
                }
            }
        }
    }
}
