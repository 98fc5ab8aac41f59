/*
 * Shows a celebration screen as a full-window dialog drawn with Compose. Dependencies are injected
 * in onAttach, and they must be in place before the dialog is styled in onCreateDialog and before
 * the view model delegate first reads viewModelFactory. The view model is built with the "path"
 * fragment argument. Its uiState drives the composable, and UI events go back to onEvent. One-off
 * events are collected while the view is started and passed to a navigator bound to this dialog.
 */
package de.bravivan.brabetor.celebration.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.ext.disableFitsSystemWindows
import app.android.ext.fragmentArgument
import app.android.ext.applyNavigationBar
import app.android.ext.applyStatusBar
import app.fragment.compose.createComposeView
import de.bravivan.contract.tracking.core.model.TrackingPath
import designcolors.DlsColorsProvider
import app.notification.strings.ArrayIds
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import brabetor.celebration.BrabeTorCelebrationViewModel
import brabetor.celebration.BrabeTorCelebrationViewModelFactory
import brabetor.celebration.BrabeTorDialogPresenterFactory
import brabetor.celebration.injectComponent
import likescarcityresources.AnimationIds
import ll.BrabeTorCelebration

class BrabeTorCelebrationFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: BrabeTorCelebrationViewModelFactory

    @Inject
    lateinit var navigatorFactory: BrabeTorDialogPresenterFactory

    @Inject
    lateinit var dlsColorsProvider: DlsColorsProvider

    private val path: TrackingPath by fragmentArgument("path")

    /**
     * The view model is created lazily on first access in onCreateView, which runs after onAttach
     * has injected viewModelFactory; reading it earlier would hit an uninitialized lateinit field.
     */
    private val viewModel: BrabeTorCelebrationViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(path = path)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreate and onCreateDialog, because both the theme setup and
        // dlsColorsProvider depend on injected members.
        injectComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme
        // would not apply to it.
        setStyle(STYLE_NORMAL, ArrayIds.dialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the dialog has no window, none of the bar colours, insets handling or animations
            // are applied.
            window?.let { window ->
                val surfaceColor = dlsColorsProvider.colors.surface.toArgb()

                window.applyNavigationBar(surfaceColor, false, false)
                window.applyStatusBar(surfaceColor, false)
                window.disableFitsSystemWindows()

                window.setWindowAnimations(AnimationIds.brabeTorCelebration)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // The state is collected only while the lifecycle is at least STARTED, and each new value
        // recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        BrabeTorCelebration(
            uiState = uiState,
            handleUiEvent = viewModel::onEvent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new navigator is created for each view, bound to this fragment, so events act on the
        // dialog that is currently shown.
        val navigator = navigatorFactory.create(dialogFragment = this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while the dialog is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a navigator call that is still running when a newer event
                // arrives.
                viewModel.events.collectLatest { event ->
                    navigator.handle(event = event)
                }
            }
        }
    }
}
