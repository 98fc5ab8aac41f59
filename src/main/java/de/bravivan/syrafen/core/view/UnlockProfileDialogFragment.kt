/*
 * Shows a profile-unlock dialog that cannot be cancelled and is drawn with Compose over a
 * transparent, undimmed window. In onCreate the application context must implement
 * UnlockProfileDialogComponentProvider; its component is created for this fragment and bound to
 * it. The view model is built lazily from the factory field and the parameters stored in the
 * fragment arguments. onCreateView starts profile observation, forwards the view model's dialog
 * events to the navigator, and renders uiState. Each onResume reports that the dialog is shown.
 */
package de.bravivan.syrafen.core.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.applyEdgeToEdge
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import syrafen.UnlockProfileDialogComponentProvider
import app.notification.strings.ArrayIds
import app.unlock.UnlockProfileDialogFactory
import app.unlock.UnlockProfileDialogViewModel
import app.unlock.UnlockProfileViewModel
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent
import kotlinx.coroutines.launch
import syrafen.compose.UnlockProfileDialogScreen
import syrafen.dialog.UnlockProfileDialogHandler

class UnlockProfileDialogFragment : DialogFragment() {

    /**
     * This class never assigns this field or navigator, so both must be set before the view model
     * or the event collector first reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unlockProfileDialogViewModelFactory: UnlockProfileDialogFactory

    lateinit var navigator: UnlockProfileDialogHandler

    /**
     * Read from the fragment arguments under this key, so the caller must put the parameters there
     * before showing the dialog.
     */
    private val profileDialogViewParams: UnlockProfileDialogViewParams by fragmentArgument("KEY_PARTNER_DATA")

    /**
     * The view model is created lazily on first access, which is the OnObserveProfile call in
     * onCreateView, and survives configuration changes.
     */
    private val viewModel: UnlockProfileViewModel by viewModels<UnlockProfileDialogViewModel> {
        viewModelFactory {
            initializer {
                // Fails early when the creation extras lack saved-state support
                createSavedStateHandle()
                unlockProfileDialogViewModelFactory.createDialog(profileDialogViewParams)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext().applicationContext
        val applicationContext = context.applicationContext
        // A failed check throws IllegalStateException naming both the application class and the
        // required interface.
        check(applicationContext is UnlockProfileDialogComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement ${UnlockProfileDialogComponentProvider::class.java.simpleName} required by ${context::class.java.simpleName}"
        }

        val unlockedProfileDialogComponentProvider =
            applicationContext as UnlockProfileDialogComponentProvider
        // This runs before any view is created, so the component is bound before onCreateView
        // first uses the view model and navigator.
        unlockedProfileDialogComponentProvider.unlockProfileDialogComponentFactory().create(this).bindTo(this)
        setStyle(STYLE_NORMAL, ArrayIds.dialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim amount of 0 leaves the content behind unshaded, so with the transparent
            // background only the Compose content is visible.
            setDimAmount(0F)
            applyEdgeToEdge()
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog; it closes only through the
        // code that handles its events.
        isCancelable = false
        enableEdgeToEdgeFragment()
        viewModel.onUiEvent(UnlockProfileUiEvent.OnObserveProfile)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so no event reaches the
            // navigator while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.unlockDialogEvents.collect { event -> navigator.handleEvent(event) }
            }
        }
        return createComposeView {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                UnlockProfileDialogScreen(
                    uiState = state,
                    uiEventHandler = { event -> viewModel.onUiEvent(event) }
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from the background, not only on the first
        // display.
        viewModel.onUiEvent(UnlockProfileUiEvent.OnDialogShown)
    }

}
