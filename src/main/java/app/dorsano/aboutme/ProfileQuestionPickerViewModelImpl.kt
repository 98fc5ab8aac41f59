/*
 * Backs the about-me question picker screen by exposing one state that holds the open questions to
 * show, and by turning UI events into navigation events. The questions come from the constructor
 * list, or from the unanswered-questions use case when that list is empty. Navigation events pass
 * through a buffered channel that the screen collects as a flow.
 */
package app.dorsano.aboutme

import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerNavigationEvent
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiEvent
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class ProfileQuestionPickerViewModelImpl(
    openQuestionsArg: List<EditableAboutMe>,
    private val getUnansweredAboutMeQuestions: GetUnansweredAboutMeAnswersUseCase,
) : ProfileQuestionPickerViewModel() {

    private val openQuestions: List<EditableAboutMe> = openQuestionsArg

    /**
     * With unlimited capacity, trySend only fails once the channel is closed. Events sent before
     * the screen collects are buffered, and receiveAsFlow hands each event to just one collector.
     */
    private val mutableNavigationEvents = Channel<ProfileQuestionPickerNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<ProfileQuestionPickerNavigationEvent> =
        mutableNavigationEvents.receiveAsFlow()

    // Loads the unanswered questions only when none were passed in; otherwise falls back to the given ones.
    override val uiState: StateFlow<ProfileQuestionPickerUiState> =
        flow {
            if (openQuestions.isEmpty()) {
                val result = getUnansweredAboutMeQuestions.invoke()
                // A failed result emits nothing, so onEmpty below emits the empty openQuestions
                // list. For example, a passed-in list of 3 gives 3 items with no fetch, while an
                // empty list plus a failed fetch gives 0.
                if (result is Result.Success) {
                    emit(result.data.questions)
                }
            }
        }.onEmpty {
            emit(openQuestions)
        }
            .map { items ->
                ProfileQuestionPickerUiState(
                    openQuestions = items,
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ProfileQuestionPickerUiState(emptyList()))

    override fun onUiEvent(event: ProfileQuestionPickerUiEvent) {
        when (event) {
            is ProfileQuestionPickerUiEvent.Close -> close()
            is ProfileQuestionPickerUiEvent.OpenQuestionFreetextEditor ->
                openFreetextEditor(event.item)
        }
    }

    private fun close() {
        mutableNavigationEvents.trySend(ProfileQuestionPickerNavigationEvent.Close)
    }

    private fun openFreetextEditor(item: EditableAboutMe) {
        mutableNavigationEvents.trySend(
            ProfileQuestionPickerNavigationEvent.OpenProfileQuestionFreetextEditor(
                item,
            ),
        )
    }
}
