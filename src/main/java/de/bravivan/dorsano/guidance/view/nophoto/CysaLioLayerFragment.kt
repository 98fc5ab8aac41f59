/*
 * Shows a bottom sheet that cannot be hidden. It opens fully expanded, and its Compose content is
 * a passive or an active dialog, chosen by the subtype of the params from the fragment arguments.
 * The dependencies are injected in onAttach, so the lazy view model and the event handler can only
 * be used after attach. The view model takes UI events from the dialogs and from the back button.
 * Its events flow is collected while the view is started and passed to a handler built from the
 * injected factory.
 */
package de.bravivan.dorsano.guidance.view.nophoto

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.android.ext.applyEdgeToEdge
import app.android.ext.applyWindowInsets
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import app.profile.editgallery.EditGalleryHandlerFactory
import app.ui.theme.ProvideDlsTheme
import bundle.BundleFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import dorsano.guidance.nophoto.CysaLioComponentFactory
import dorsano.guidance.nophoto.CysaLioLayerFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nophoto.CysaLioActiveDialog
import nophoto.CysaLioPassiveDialog

class CysaLioLayerFragment: BottomSheetDialogFragment() {
    /**
     * Read from the arguments bundle under this key. Both the view model initializer and the when
     * branch in onCreateView depend on it.
     */
    private val params: CysaLioParams by fragmentArgument("key_cysaLioParams")

    @Inject
    lateinit var viewModelFactory: CysaLioComponentFactory

    @Inject
    lateinit var navigatorFactory: EditGalleryHandlerFactory

    /**
     * Built lazily on first access through an initializer factory that calls the injected
     * viewModelFactory, so it must not be touched before onAttach.
     */
    private val viewModel: CysaLioViewModel by viewModels(
        factoryProducer = {
            InitializerViewModelFactoryBuilder().apply {
                addInitializer(CysaLioViewModel::class) {
                    // Registers a SavedStateHandle for this creation before the view model is built
                    createSavedStateHandle()
                    viewModelFactory.create(params)
                }
            }.build()
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills both @Inject fields before onCreateView, where they are first used.
        CysaLioLayerFragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With isHideable set to false below, neither a tap outside nor a drag can close the
            // sheet, so it closes only through dismiss.
            setCanceledOnTouchOutside(false)

            window?.apply {
                // Makes the window's own background transparent, so nothing is painted behind the
                // sheet content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                applyEdgeToEdge()
                applyWindowInsets()
            }

            (this as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on each dismissal, whatever closed the sheet. A listener on the parent fragment
        // manager gets an empty bundle under this key.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", BundleFactory.create())
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Reports LayerView to the view model before event collection is set up.
        viewModel.handleUiEvent(CysaLioUiEvent.LayerView)

        val eventHandler = navigatorFactory.create(context = requireContext(), dialogFragment = this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns.
            // collectLatest cancels an unfinished handle call when a newer event arrives.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event -> eventHandler.handle(event) }
            }
        }

        ProvideDlsTheme {
            // A local copy lets the when below smart-cast to Passive or Active, which a delegated
            // property does not allow.
            val params = this@CysaLioLayerFragment.params

            when (params) {
                is CysaLioParams.Passive -> CysaLioPassiveDialog(
                    name = params.userName,
                    handleUiEvent = viewModel::handleUiEvent,
                )

                is CysaLioParams.Active -> CysaLioActiveDialog(
                    userName = params.userName,
                    partnerName = params.partnerName,
                    handleUiEvent = viewModel::handleUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? ComponentDialog)?.also { componentDialog ->
            componentDialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Tells the view model about the back press before dismissing. Because the
                // callback is bound to viewLifecycleOwner, it is removed along with the view.
                viewModel.handleUiEvent(CysaLioUiEvent.OnBackPressed)
                dismiss()
            }
        }
    }
}
