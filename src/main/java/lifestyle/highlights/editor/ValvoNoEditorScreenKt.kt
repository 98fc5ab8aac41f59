/*
 * Renders the highlights editor screen from a ValvoNoEditorUiState and reports every user action
 * back as a ValvoNoEditorUiEvent through one handler, so state flows down and events flow up. One
 * remembered SnackbarHostState is shared by two parts: the overlay composable queues snackbars on
 * it, and the Scaffold's snackbar slot displays them. Dialogs and the sorting overlay are picked
 * from the state's overlay variant, and the snackbar variants turn a suspended snackbar result
 * into DismissOverlay, Restore or RetrySubmit. The system back press and the toolbar up arrow both
 * send Close.
 */
package lifestyle.highlights.editor

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import app.navigation5.SecondLevelToolbarContent
import app.resources.ids9.StringIds
import app.lifestyle4.LifestylePickerBottomBar
import resources.getString
import app.util.CommonUtils
import lifestyle.highlights.overlay.SortingOverlay
import lifestyle4.DiscardChangesDialog
import lifestyle4.CydaLorUGCRejectedDialog
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

@Composable
fun ValvoNoEditorScreen(
    state: ValvoNoEditorUiState,
    uiEventHandler: (ValvoNoEditorUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
  // Remembered so the same host survives recomposition; a fresh host would drop the snackbar that
  // the overlay queued before the Scaffold could show it.
  val snackBarHostState = remember { SnackbarHostState() }

  // Called before the Scaffold; dialog variants draw on their own, while snackbar variants draw
  // nothing here and only post to the shared host.
  ValvoNoEditorOverlay(
      state = state,
      snackBarHostState = snackBarHostState,
      uiEventHandler = uiEventHandler,
  )

  // The content pads by the Scaffold insets and then consumes them, so imePadding adds only the
  // keyboard height beyond the bars. Vibration is turned off while a submission is executing.
  Scaffold(
      modifier = modifier,
      topBar = {
        TopBar(uiEventHandler)
      },
      bottomBar = {
        BottomBar(state.submitUiState, uiEventHandler)
      },
      snackbarHost = {
        SnackBar(snackBarHostState)
      },
  ) { contentPadding ->
      ValvoNoContent(
          state = state,
          onUiEvent = uiEventHandler,
          modifier = Modifier
              .fillMaxSize()
              .padding(contentPadding)
              .consumeWindowInsets(contentPadding)
              .imePadding(),
        enableVibration = !state.submitUiState.isExecuting,
      )
  }

  // Sends the same Close event as the toolbar's up arrow, so both ways out reach the handler
  // alike.
  BackHandler {
    uiEventHandler(ValvoNoEditorUiEvent.Close)
  }
}

@Composable
private fun SnackBar(hostState: SnackbarHostState) {
  // Each queued snackbar is drawn through valvoNoEditorLambda rather than the default Material
  // snackbar.
  SnackbarHost(
    hostState = hostState,
    snackbar = {
      ValvoNoEditorComposables.valvoNoEditorLambda.invoke(it)
    },
  )
}

@Composable
private fun TopBar(handler: (ValvoNoEditorUiEvent) -> Unit) {
  SecondLevelToolbarContent(
    title = getString(StringIds.editorTitle),
    onNavigateUp = {
      handler(ValvoNoEditorUiEvent.Close)
    },
  )
}

@Composable
private fun BottomBar(
  state: SubmitUiState,
  handler: (ValvoNoEditorUiEvent) -> Unit,
) {
  // The bar shows loading while the submission executes; the negative button sends Cancel and the
  // positive one sends Done.
  LifestylePickerBottomBar(
    isLoading = state.isExecuting,
    modifier = Modifier.navigationBarsPadding(),
    positiveText = StringIds.primaryActionLabel,
    negativeText = StringIds.secondaryActionLabel,
    onNegativeAction = { handler(ValvoNoEditorUiEvent.Cancel) },
    onPositiveAction = { handler(ValvoNoEditorUiEvent.Done) },
  )
}

@Composable
private fun LaunchSnackBarOverlay(
  hostState: SnackbarHostState,
  onDismiss: () -> Unit,
  onAction: () -> Unit,
  message: String,
  actionLabel: String
) {
  // Keyed on the message, so a recomposition with the same text does not show it again, while a
  // new text cancels the waiting snackbar and shows the new one. showSnackbar suspends until the
  // snackbar times out, is dismissed or its action is tapped.
  LaunchedEffect(message) {
    val result = hostState.showSnackbar(
      message = message,
      actionLabel = actionLabel,
      withDismissAction = false,
      duration = SnackbarDuration.Short,
    )
    // Because withDismissAction is false and the duration is Short, Dismissed covers the timeout
    // and other dismissals, and ActionPerformed covers a tap on the action label.
    when (result) {
      SnackbarResult.Dismissed -> onDismiss()
      SnackbarResult.ActionPerformed -> onAction()
    }
  }
}

@Composable
private fun ValvoNoEditorOverlay(
  state: ValvoNoEditorUiState,
  snackBarHostState: SnackbarHostState,
  uiEventHandler: (ValvoNoEditorUiEvent) -> Unit,
) {
  // Reads the overlay once, so each branch can use that variant's own data, such as itemName or
  // submissionContext.
  when (val overlay = state.overlayUiState) {
    is ValvoNoEditorOverlayUiState.ShowDiscardChangesDialog -> {
      DiscardChangesDialog(uiEventHandler = uiEventHandler)
    }

    is ValvoNoEditorOverlayUiState.ShowSortingOverlay -> {
          SortingOverlay(
              uiState = state,
              onUiEvent = uiEventHandler,
          )
    }

    is ValvoNoEditorOverlayUiState.DeletionCompletedInfo -> {
      // The message names the deleted item, and its action asks to restore it.
      LaunchSnackBarOverlay(
        hostState = snackBarHostState,
        onDismiss = { uiEventHandler(ValvoNoEditorUiEvent.DismissOverlay) },
        onAction = { uiEventHandler(ValvoNoEditorUiEvent.Restore) },
        message = getString(StringIds.deletionCompletedMessage, overlay.itemName),
        actionLabel = getString(StringIds.restoreActionLabel),
      )
    }

    is ValvoNoEditorOverlayUiState.ShowCydaLorUGCRejectedDialog -> {
      CydaLorUGCRejectedDialog(
        overlayUiState = overlay,
        uiEventHandler = uiEventHandler,
      )
    }

    is ValvoNoEditorOverlayUiState.ShowSubmissionError -> {
      // Retry carries the failed attempt's submissionContext back in the event, so the retry can
      // reuse it.
      LaunchSnackBarOverlay(
        hostState = snackBarHostState,
        onDismiss = { uiEventHandler(ValvoNoEditorUiEvent.DismissOverlay) },
        onAction = { uiEventHandler(ValvoNoEditorUiEvent.RetrySubmit(overlay.submissionContext)) },
        message = getString(StringIds.submissionErrorMessage),
        actionLabel = getString(StringIds.retryActionLabel)
      )
    }

    is ValvoNoEditorOverlayUiState.NoOverlay -> CommonUtils.DO_NOTHING
  }
}
