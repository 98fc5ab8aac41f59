/*
 * Hosts the celebration dialog in a Material bottom sheet that opens expanded and can't be closed
 * by tapping outside or dragging down. Dependencies are injected in onAttach, and the view model
 * is built lazily from the injected factory. When the compose view is created, the fragment
 * reports a LayerView event. It then collects the view model's events while started and hands each
 * one to a navigator made by DialogEventHandler.Factory. Clicks flow back into the view model
 * through handleUiEvent.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.compose.createComposeView
import app.dialogevents.DialogEventHandler
import app.android.ext.applyBottomSheetWindowLayout
import app.android.ext.applyBottomSheetWindowStyle
import injection.inject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.theme.ProvideDlsTheme

class CelebrateCompletenessLayerFragment : BottomSheetDialogFragment() {
    /**
     * Both lateinit fields are set by inject() in onAttach; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CelebrateCompletenessViewModel.Factory

    @Inject
    lateinit var navigatorFactory: DialogEventHandler.Factory

    /**
     * The factory lambda runs only on first access of viewModel, so that access must come after
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: CelebrateCompletenessViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside don't cancel the dialog. Together with isHideable set to false, the sheet
        // can't be swiped away either.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.apply {
            // Transparent window background, so the window paints no colour behind the sheet
            // content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            applyBottomSheetWindowStyle()
            applyBottomSheetWindowLayout()
        }
        (dialog as? BottomSheetDialog)?.apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        viewModel.handleUiEvent(CelebrateCompletenessUiEvent.LayerView)
        val navigator = navigatorFactory.create(this)
        // The coroutine is tied to the view lifecycle and ends with the view. repeatOnLifecycle
        // restarts collection each time the fragment reaches STARTED and stops it on STOP.
        // collectLatest cancels an unfinished handleEvent call when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            this@CelebrateCompletenessLayerFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { navigator.handleEvent(it) }
            }
        }

        ProvideDlsTheme {
            CelebrateCompletenessDialog(viewModel::handleUiEvent)
        }
    }
}
