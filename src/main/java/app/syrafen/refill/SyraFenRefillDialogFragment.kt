package app.syrafen.refill

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.android.ext.applyEdgeToEdge
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import app.notification.strings.ArrayIds
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams
import kotlinx.coroutines.launch
import syrafen.compose2.SyraFenRefillDialog
import syrafen.refill.navigation.SyraFenRefillDialogEventHandler

/**
 * The refill dialog ("all unlocks redeemed"), shown by SyraFenRefillDialogLauncher with its view
 * params in the arguments under [KEY_VIEW_PARAMS].
 */
class SyraFenRefillDialogFragment : DialogFragment() {

    /**
     * Set by the injector in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: SyraFenRefillDialogViewModelFactory

    /**
     * Set by the injector in onCreate. It is used only from the view lifecycle's collector.
     */
    lateinit var navigator: SyraFenRefillDialogEventHandler

    /**
     * Read from the arguments under KEY_VIEW_PARAMS, which the launcher sets before show.
     */
    private val viewParams: SyraFenRefillDialogViewParams by fragmentArgument(KEY_VIEW_PARAMS)

    private val viewModel: SyraFenRefillDialogViewModel by viewModels {
        object : ViewModelProvider.Factory {
            // Runs on the first viewModel access, after onCreate has injected the factory.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(viewParams) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireContext().applicationContext
        // Fails fast with the Application's class name when it cannot supply the injector.
        check(applicationContext is SyraFenRefillDialogInjectorProvider) {
            "${applicationContext::class.java.simpleName} does not implement ${SyraFenRefillDialogInjectorProvider::class.java.simpleName}"
        }
        // Must run before the first viewModel access, since the view model factory reads
        // viewModelFactory.
        applicationContext.syraFenRefillDialogInjector().inject(this)
        // setStyle only takes effect before the dialog is created, so it has to stay in onCreate.
        setStyle(STYLE_NORMAL, ArrayIds.dialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The compose content draws its own dimmed backdrop over the whole window.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // No window dim, so there is no second shade over the backdrop the compose content
            // draws.
            setDimAmount(0F)
            applyEdgeToEdge()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        enableEdgeToEdgeFragment()
        // Collected on the view lifecycle and only while STARTED. Events are not handled while the
        // dialog is stopped or after its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event -> navigator.handleNavigationEvent(event) }
            }
        }
        return createComposeView {
            // Like the event collection, this stops collecting below STARTED.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            SyraFenRefillDialog(
                uiState = state,
                handleUiEvent = { event -> viewModel.handleUiEvent(event) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so it is sent again each time the dialog returns to the
        // foreground, not only on first show.
        viewModel.handleUiEvent(SyraFenRefillDialogUiEvent.DialogDisplayed)
    }

    companion object {
        /**
         * The fragment and the launcher both use this constant; its value need not match the name.
         */
        const val KEY_VIEW_PARAMS = "KEY_REFILL_DATA"
        /**
         * The tag the dialog is added under in the fragment manager.
         */
        const val TAG = "syrafen_refill_dialog"
    }
}
