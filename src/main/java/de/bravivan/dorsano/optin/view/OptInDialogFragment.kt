/*
 * Shows a dialog that cannot be cancelled, built with Compose from OptInDialogViewModel, and
 * passes the view model's events to a navigation handler. The injection in onAttach runs before
 * onCreateDialog reads navigatorFactory. Events are collected only while the fragment is at least
 * STARTED. Button clicks go back to the view model, and onResume notifies it each time the
 * fragment resumes.
 */
package de.bravivan.dorsano.optin.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import app.viewmodel.injectedViewModels as viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.injection.factories2.ComposeDialog
import dorsano.optin.OptInDialogViewModel
import dorsano.optin.compose.OptInDialogContent
import dorsano.optin.inject
import di.action.OptInDialogPresenterFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OptInDialogFragment : DialogFragment() {

    private val viewModel: OptInDialogViewModel by viewModels()

    /**
     * Read in onCreateDialog; if it is still unset there, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigatorFactory: OptInDialogPresenterFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navigation = navigatorFactory.create(findNavController())
        lifecycleScope.launch {
            // Collection stops on STOPPED and starts again on the next STARTED. collectLatest
            // cancels a handleEvent call that is still suspended when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.optInEventFlow.collectLatest { optInEvent ->
                    navigation.handleEvent(optInEvent)
                }
            }
        }
        return ComposeDialog(context = requireContext()) {
            val loading by viewModel.loading.collectAsStateWithLifecycle()
            val consentAccepting by viewModel.optInConsentAcceptingFlow.collectAsStateWithLifecycle()
            val userImageUrl by viewModel.userImageUrlFlow.collectAsStateWithLifecycle()
            OptInDialogContent(
                headline = viewModel.titleText,
                imageUrl = userImageUrl,
                showButtons = loading,
                isDismissible = consentAccepting,
                onAcceptClicked = { viewModel.onAcceptClicked() },
                onNotYetClicked = { viewModel.onDismissClicked() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
