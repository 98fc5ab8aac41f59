/*
 * Renders the chat list screen from three lifecycle-aware flows: the list state and dialog state
 * from ChatListViewModel, and a nullable GalviLio state from GalviLioViewModel. A Scaffold holds
 * the toolbar and a column that shows the GalviLio block, if present, above the view for the
 * current list state. The push guidance dialog is drawn over the column only while the dialog
 * state names it. Every user action goes back to the view model as a ChatListUiEvent through
 * handleUiEvent.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation5.drawToolbar
import app.navigation5.TopLevelToolbarDefaults
import app.notification.strings.ViewIds
import app.resources16.GalviLioViewModel
import app.resources.StringResources
import app.resources.values.StringIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListDialogs
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import galvilio.GalviLio as GalviLioContent
import dialogs.GuidanceDialog
import widgets.PullToRefreshBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatListScreen(viewModel: ChatListViewModel, galviLioViewModel: GalviLioViewModel) {
	// Each `.value` read below subscribes that scope, so a new emission recomposes it, and
	// collection pauses while the lifecycle is below STARTED.
	val unwrappedState = viewModel.uiState.collectAsStateWithLifecycle()
	val unwrappedGalviLio = galviLioViewModel.galviLio.collectAsStateWithLifecycle()
	val unwrappedDialogState = viewModel.dialogState.collectAsStateWithLifecycle()
	val scrollBehavior = TopLevelToolbarDefaults.scrollBehavior()
	// The status bar insets and the toolbar height reach the content as the lambda's padding
	// values, which the column applies so nothing is drawn under the bar.
	Scaffold(topBar = {
		drawToolbar(title = StringResources.getString(StringIds.chatListTitle), scrollBehavior = scrollBehavior)
	}, contentWindowInsets = WindowInsets.statusBars, content = {
		val wrappedState = it
		if (unwrappedDialogState.value.currentDialog == ChatListDialogs.PushGuidanceDialog) {
			// Closing the dialog relies on the view model changing dialogState after one of the
			// three click events.
			ChatListPushDialog(onEvent = { viewModel.handleUiEvent(it) })
		}
		Column(modifier = Modifier.padding(wrappedState)) {
			// Nothing is drawn here while the GalviLio flow holds null. It gets 32 horizontal and
			// 16 bottom padding from the size tokens.
			unwrappedGalviLio.value?.let { GalviLioContent(uiState = it, uiEventHandler = galviLioViewModel::onUiEvent, modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()).padding(bottom = ComponentSizeTokens.getComponentSize16())) }
			val wrappedContentState = unwrappedState.value
			// The four state types are tested in order, and a state matching none of them leaves
			// only the GalviLio block on screen.
			if (wrappedContentState is ChatListUiState.Content) {
				PullToRefreshWrapper(onEvent = viewModel::handleUiEvent, refreshing = wrappedContentState.isRefreshing, content = {
					ChatListContent(content = wrappedContentState, handleUiEvent = { viewModel.handleUiEvent(it) })
				})
			} else if (wrappedContentState is ChatListUiState.Empty) {
				// Empty can still be pulled to refresh, but its indicator never shows as
				// refreshing because the flag is fixed to false.
				PullToRefreshWrapper(onEvent = viewModel::handleUiEvent, refreshing = false, content = {
					ChatListEmpty(data = wrappedContentState.data)
				})
			} else if (wrappedContentState is ChatListUiState.Loading) {
				ChatListLoading()
			} else if (wrappedContentState is ChatListUiState.Error) {
				// Retry sends the same Refresh event as the pull gesture.
				ChatListError(onRetryClicked = { viewModel.handleUiEvent(ChatListUiEvent.Refresh) })
			}
		}
	})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PullToRefreshWrapper(
	onEvent: (ChatListUiEvent) -> Unit,
	refreshing: Boolean,
	content: @Composable (BoxScope.() -> Unit)
) {
	// Every pull gesture becomes a single Refresh event. Only the width is fixed here, so the
	// height follows the content.
	PullToRefreshBox(isRefreshing = refreshing, onRefresh = { onEvent(ChatListUiEvent.Refresh) }, modifier = Modifier.fillMaxWidth(), content = content)
}

@Composable
private fun ChatListPushDialog(
	onEvent: (ChatListUiEvent) -> Unit
) {
	// The three buttons map to events: yes to PushGuidanceOkClick, cancel to
	// PushGuidanceCancelClick, and no to PushGuidanceNeverClick.
	GuidanceDialog(textHeadline = StringResources.getString(StringIds.pushGuidanceTitle), textBodyTop = StringResources.getString(StringIds.pushGuidanceDescription), textBodyBottom = "", textButtonYes = StringResources.getString(StringIds.pushGuidancePositiveAction), textButtonCancel = StringResources.getString(StringIds.pushGuidanceNegativeAction), textButtonNo = StringResources.getString(StringIds.pushGuidanceIntermediaryAction), onOk = { onEvent.invoke(ChatListUiEvent.PushGuidanceOkClick) }, onCancel = { onEvent.invoke(ChatListUiEvent.PushGuidanceCancelClick) }, onNever = { onEvent.invoke(ChatListUiEvent.PushGuidanceNeverClick) }, icon = ViewIds.pushGuidanceImage)
}

/**
 * Both values are read once, when the top-level properties are initialized. Horizontal uses the 16
 * token and vertical uses the 32 token.
 */
internal val horizontalPadding = ComponentSizeTokens.getComponentSize16()
internal val verticalPadding = ComponentSizeTokens.getComponentSize32()
