/*
 * Shows a screen for picking report reasons, driven by a view model's state flow, and sends every
 * user action back to it as a CalleVelUiEvent. CalleVelScreen collects uiState in a
 * lifecycle-aware way and, for each state, shows a loading view, the reasons content or nothing.
 * The save flag drives both the toolbar's save button and an accessibility custom action. Errors
 * are not drawn in the body: ErrorSnackbar pushes a retry snackbar into the host state that the
 * Scaffold's SnackbarHost displays.
 */
package callevel

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.ProvideDlsTheme
import app.util.doNothing
import app.resources.drawables.ColorResourceIds
import app.navigation5.SecondLevelToolbarContent
import resources.getString
import widgets.FullScreenLoading
import de.bravivan.profilereport.view.dsa.callevel.CalleVelViewModel
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiEvent
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiState

@Composable
fun CalleVelScreen(viewModel: CalleVelViewModel) {
    val uiState by  viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState across recompositions, so the effect in ErrorSnackbar
    // and the Scaffold's SnackbarHost use the same host and a snackbar on screen is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition and captured by the semantics lambda below.
    val saveLabel = getString(ColorResourceIds.save)

    // Called outside the theme and Scaffold, so the error effect runs whatever the body shows;
    // showError is true only while the state is Error.
    ErrorSnackbar(
        snackbarHostState = snackbarHostState,
        showError = uiState is CalleVelUiState.Error,
        onRetry = { viewModel.onEvent(CalleVelUiEvent.Retry) }
    )
    ProvideDlsTheme {
        Scaffold(
            modifier = Modifier.navigationBarsPadding()
                .semantics {
                    // The custom action is set only while saving is enabled, matching the toolbar
                    // button; otherwise no customActions are set and accessibility services offer
                    // no save shortcut. The action returns true to report that it was handled.
                    if (uiState.isSaveEnabled) {
                        customActions = listOf(
                            CustomAccessibilityAction(
                                label = saveLabel,
                                action = {
                                    viewModel.onEvent(CalleVelUiEvent.OnSave)
                                    true
                                },
                            ),
                        )
                    }
                },
            topBar = {
                ReportReasonsTopAppBar(
                    modifier = Modifier.statusBarsPadding(),
                    onBack = { viewModel.onEvent(CalleVelUiEvent.OnBack) },
                    onSave = { viewModel.onEvent(CalleVelUiEvent.OnSave) },
                    saveEnabled = uiState.isSaveEnabled
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                    Snackbar(snackbarData = snackbarData)
                }
            }
        ) { paddingValues ->
            when (val state = uiState) {
                is CalleVelUiState.Loading -> FullScreenLoading()
                is CalleVelUiState.Content -> ReasonsSelectionContent(
                    modifier = Modifier.padding(paddingValues),
                    uiState = state,
                    handleUiEvent = viewModel::onEvent
                )

                // The error itself is shown by ErrorSnackbar
                is CalleVelUiState.Error -> doNothing()
            }
        }
    }
}

@Composable
private fun ErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    showError: Boolean,
    onRetry: () -> Unit
) {
    val errorMessage = getString(ColorResourceIds.errorMessage)
    val retryLabel = getString(ColorResourceIds.retry)

    // Keyed on showError, so the effect restarts only when the flag changes. When the state leaves
    // Error, the effect is cancelled, and cancelling the suspended showSnackbar removes the
    // snackbar.
    LaunchedEffect(showError) {
        if (showError) {
            // With Indefinite duration this call suspends until the user taps the action, the
            // snackbar is dismissed or the effect is cancelled.
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retryLabel,
                duration = SnackbarDuration.Indefinite
            )
            when (result) {
                // Only the retry tap sends an event; a dismissal leaves the state as Error, so the
                // snackbar does not return until showError goes false and then true again.
                SnackbarResult.ActionPerformed -> onRetry()
                SnackbarResult.Dismissed -> doNothing()
            }
        }
    }
}

@Composable
private fun ReportReasonsTopAppBar(
    onBack: () -> Unit,
    onSave: () -> Unit,
    saveEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    SecondLevelToolbarContent(
        modifier = modifier,
        title = getString(ColorResourceIds.reportReasonsTitle),
        onNavigateUp = onBack,
        navigationIcon = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        },
        actions = {
            if (saveEnabled) {
                // The save button is removed, not disabled, when saveEnabled is false.
                IconButton(onClick = { onSave() }) {
                    Text(text = getString(ColorResourceIds.save))
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.primary,
    )
}
