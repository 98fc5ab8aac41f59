/*
 * Abstract contract for a messaging screen's ViewModel that also acts as a MessagingNavigator.
 * Screen state is exposed as StateFlow or LiveData properties: counters, message list items, UI
 * state, user events, communication rights and an error code. Input arrives through paging,
 * UI-event, retry, refresh, close, clear and send methods. Implementations supply every member,
 * and the nested Factory builds instances through a saved-state ViewModel factory.
 */
package app.messaging.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import core.android.lifecycle.SavedStateViewModelFactory
import messaging3.MessagingNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.communication.action.CommunicationAction
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UserEvent

public abstract class MessagingViewModel : ViewModel(), MessagingNavigator {
  public abstract val unreadCount: StateFlow<Int>

  public abstract val secondaryCount: StateFlow<Int>

  public abstract val errorState: LiveData<Int>

  public abstract val messageCount: LiveData<Int>

  public abstract val scrollPosition: StateFlow<Int>

  /**
   * A plain Boolean, unlike its observable neighbours, so a reader sees only the value at the
   * moment of reading and gets no updates.
   */
  public abstract val isLoading: Boolean

  public abstract val messageItems: StateFlow<List<TypedMessageListItem>>

  /**
   * A plain Flow rather than a StateFlow, so it holds no current value that can be read
   * synchronously.
   */
  public abstract val pagingData: Flow<CommunicationAction>

  public abstract val conversationId: String

  public abstract val communicationRights: LiveData<CommunicationRights>

  public abstract val pendingCount: StateFlow<Int>

  public abstract val newMessageCount: StateFlow<Int>

  public abstract val uiState: StateFlow<MessagingUiState>

  public abstract val userEvents: StateFlow<UserEvent>

  public abstract fun onPageSelected(page: Int)

  public abstract fun handleUiEvent(event: MessagingUiEvent)

  public abstract fun onLoadMore()

  public abstract fun onRetry()

  public abstract fun onStart()

  public abstract fun onRefresh()

  public abstract fun onClose()

  public abstract fun onClear()

  public abstract fun sendMessage(text: String, tempId: String)

  /**
   * The factory is typed to the concrete MessagingViewModelImpl, not this abstract class, so code
   * using it depends on that implementation.
   */
  public interface Factory : SavedStateViewModelFactory<MessagingViewModelImpl>
}
