/*
 * Edits two numeric profile fields, the total number of kids and the number living at home, and
 * keeps the at-home count within the total. Five mutable flows hold the has-kids toggle, the two
 * counts, a submitting flag and the overlay, and they are combined into one UI state.
 * handleUiEvent routes UI events to private handlers that change those flows. Submitting saves
 * only the counts that differ from the elements' stored valueNumber, in parallel, then either
 * shows an error overlay or records the edit and sends a navigate-up event.
 */
package de.bravivan.dorsano.kids.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.network.common.models.ApiError
import conversation.NavigationEvent2 as EditProfileKidsNavigationEvent
import dorsano.kids.navigation.KidsCountRange
import app.resources.ids9.StringIds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileKidsViewModel(
    private val kidsTotalElement: ProfileElement,
    kidsTotalValue: ProfileElementValue,
    private val kitsAtHomeElement: ProfileElement,
    kidsAtHomeValue: ProfileElementValue,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val translator: Translator,
) : ViewModel() {

    private val _overlayState: MutableStateFlow<EditProfileOverlayState> = MutableStateFlow(EditProfileOverlayState.NoOverlay)

    /**
     * A stored count that is null or not positive starts as null, so the field renders empty. For
     * example, a stored 0 becomes null and is shown as "".
     */
    private val _kidsTotalCountState = MutableStateFlow(
        kidsTotalElement.valueNumber?.takeIf { it.isPositive() },
    )
    private val _kidsAtHomeCountState = MutableStateFlow(
        kitsAtHomeElement.valueNumber?.takeIf { it.isPositive() },
    )
    /**
     * The toggle starts on only when the stored total is above 0, so a null or 0 total starts it
     * off.
     */
    private val _hasKidsState = MutableStateFlow(kidsTotalElement.valueNumber.isGreaterThan(0))
    private val _isSubmittingState = MutableStateFlow(false)

    /**
     * With UNLIMITED capacity, trySend succeeds while the channel is open. receiveAsFlow hands
     * each event to a single collector.
     */
    private val navigationChannel = Channel<EditProfileKidsNavigationEvent>(Channel.UNLIMITED)

    val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * The titles come from the values captured at construction. Null counts are shown as empty
     * strings, and the UI starts from a default state until the first combination arrives.
     */
    val uiState = combine(
        _hasKidsState,
        _kidsTotalCountState,
        _kidsAtHomeCountState,
        _isSubmittingState,
        _overlayState,
    ) { isKidsTotalValid, kidsTotalCount, kidsAtHomeCount, isSubmitting, overlayState ->
        EditProfileKidsUiState(
            enabled = isKidsTotalValid,
            kidsTotalTitle = kidsTotalValue.topic,
            kidsAtHomeTitle = kidsAtHomeValue.topic,
            kidsTotalCount = kidsTotalCount?.toString().orEmpty(),
            kidsAtHomeCount = kidsAtHomeCount?.toString().orEmpty(),
            loading = isSubmitting,
            overlayState = overlayState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = EditProfileKidsUiState(),
    )

    fun handleUiEvent(event: EditProfileKidsUiEvent) {
        when (event) {
            is EditProfileKidsUiEvent.KidsUpdated -> onKidsUpdated(event.value)
            is EditProfileKidsUiEvent.KidsAtHomeUpdated -> onKidsAtHomeUpdated(event.value)
            EditProfileKidsUiEvent.EnabledStateToggled -> toggleEnabledState()
            EditProfileKidsUiEvent.SubmitDataClicked -> submitData()
            EditProfileKidsUiEvent.DismissOverlay -> dismissOverlay()
            EditProfileKidsUiEvent.NavigateUp -> navigateUp()
            EditProfileKidsUiEvent.RetrySubmission -> retrySubmission()
        }
    }

    /**
     * Empty or non-numeric input clears the total, and a number outside KidsCountRange keeps the
     * previous value. For example, with a current value of 2, "abc" gives null, while an
     * out-of-range number leaves 2.
     */
    private fun onKidsUpdated(value: String) {
        val kidsTotalCount = value.toIntOrNull()

        _kidsTotalCountState.update { current ->
            when {
                kidsTotalCount == null -> null
                kidsTotalCount in KidsCountRange.kidsCountRange -> kidsTotalCount
                else -> current
            }
        }

        // Kids at home may never exceed the total number of kids.
        _kidsAtHomeCountState.update { currentKidsAtHomeCount ->
            when {
                // This reads the total that was already updated above, so the two updates must
                // stay in this order. Clearing the total also clears the at-home count. Lowering
                // the total from 3 to 1 while 2 are at home sets the at-home count to 1.
                _kidsTotalCountState.value == null -> null
                currentKidsAtHomeCount.isGreaterThan(_kidsTotalCountState.value) -> _kidsTotalCountState.value
                else -> currentKidsAtHomeCount
            }
        }
    }

    /**
     * The at-home input is accepted only within 0..total. For example, with a total of 3, "2" is
     * stored while "5" keeps the current value. When the total is null, any input clears the
     * at-home count.
     */
    private fun onKidsAtHomeUpdated(value: String) {
        val kidsAtHomeCount = value.toIntOrNull()
        val kidsCount = _kidsTotalCountState.value
        _kidsAtHomeCountState.update { current ->
            when {
                kidsCount == null || kidsAtHomeCount == null -> null
                kidsAtHomeCount in 0..kidsCount -> kidsAtHomeCount
                else -> current
            }
        }
    }


    /**
     * Switching either way clears both counts, so turning the toggle back on starts from empty
     * fields.
     */
    private fun toggleEnabledState() {
        _hasKidsState.update { !it }
        _kidsTotalCountState.update { null }
        _kidsAtHomeCountState.update { null }
    }

    private fun submitData() {
        viewModelScope.launch {
            _isSubmittingState.value = true

            // A null count is saved as 0. Because valueNumber is compared directly, a stored null
            // differs from 0 and is therefore saved.
            val kidsTotal = _kidsTotalCountState.value ?: 0
            val kidsAtHome = _kidsAtHomeCountState.value ?: 0
            var hasChanges = false

            val deferredResults = mutableListOf<Deferred<Result<Unit>>>()

            if (kidsTotalElement.valueNumber != kidsTotal) {
                hasChanges = true
                // Both saves run as children of the launched coroutine and are awaited together,
                // so neither waits for the other.
                deferredResults.add(async { saveProfileElement(kidsTotalElement.copy(valueNumber = kidsTotal)) })
            }
            if (kitsAtHomeElement.valueNumber != kidsAtHome) {
                hasChanges = true
                deferredResults.add(async { saveProfileElement(kitsAtHomeElement.copy(valueNumber = kidsAtHome)) })
            }

            val results = deferredResults.awaitAll()

            // On failure, the submitting flag is reset and only the first error is shown. An
            // ApiError supplies its own message, and any other error uses the translated fallback.
            if (results.any { it is Result.Error }) {
                _isSubmittingState.value = false

                val error = results.filterIsInstance<Result.Error>().first().error
                val message = if (error is ApiError) error.message else translator.getTranslation(StringIds.fallbackErrorMessage)

                _overlayState.value = EditProfileOverlayState.ShowSubmissionError(message, -1)
            } else {
                // Tracking happens only when at least one save was issued. Navigation happens even
                // when nothing changed, and the submitting flag stays true.
                if (hasChanges) {
                    trackChildrenEdited()
                }
                navigationChannel.trySend(EditProfileKidsNavigationEvent.NavigateUp)
            }
        }
    }

    /**
     * Returns false when either side is null.
     */
    private fun Int?.isGreaterThan(other: Int?) =
        this != null && other != null && this > other

    private fun Int.isPositive() = this > 0

    /**
     * The retry compares against the elements given at construction, which are never updated after
     * a save. A value that was saved in the failed attempt is therefore sent again.
     */
    private fun retrySubmission() {
        dismissOverlay()
        submitData()
    }

    private suspend fun saveProfileElement(profileElement: ProfileElement): Result<Unit> {
        return saveProfileElement.invoke(profileElement)
    }

    private fun trackChildrenEdited() {
        trackProfileElementEditedUseCase(EditProfileElementTrackingOrigin.FactFile("children"))
    }

    private fun navigateUp() {
        dismissOverlay()
        navigationChannel.trySend(EditProfileKidsNavigationEvent.NavigateUp)
    }

    private fun dismissOverlay() {
        _overlayState.value = EditProfileOverlayState.NoOverlay
    }

    /**
     * Takes only the per-screen elements and values. The use cases and translator are not
     * parameters of create, so an implementation must provide them itself.
     */
    fun interface EditProfileKidsViewModelFactory {
        fun create(
            kidsTotalElement: ProfileElement,
            kidsTotalValue: ProfileElementValue,
            kidsAtHomeElement: ProfileElement,
            kidsAtHomeValue: ProfileElementValue,
        ): EditProfileKidsViewModel
    }
}
