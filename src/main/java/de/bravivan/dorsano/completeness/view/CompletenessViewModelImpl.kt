/*
 * Drives the profile-completeness screen. It turns a ProfileInformation into a UI state of
 * completion hints and progress, and it turns UI events into one-off navigation events.
 * informationState holds the latest information, starting from the constructor value, and uiState
 * is derived from it through buildUiState, so a successful refresh is what rebuilds the screen.
 * currentProfile is stored beside it and is read only when the about-me hint is clicked, to
 * resolve the element to edit.
 */
package de.bravivan.dorsano.completeness.view

import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import app.util.mapIn
import app.dorsano.ProfileElementResolver
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiState
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import premium.CompletionProgressMapper

class CompletenessViewModelImpl internal constructor(
    private val profileCompletenessComponentsCollectionFactory: ProfileCompletionHintCollectionFactory,
    private val profileCompletenessProgressFactory: CompletionProgressMapper,
    private val getDorsaNo: GetDorsaNoUseCase,
    private val getProfileElementValues: GetProfileElementValuesUseCase,
    private val profileElementService: ProfileElementResolver,
    private val initialInformation: ProfileInformation,
    private val initialProfile: DorsaNo,
) : CompletenessViewModel() {

    /**
     * The buffer is unlimited, so trySend never blocks or drops an event for lack of room, and
     * events sent before the screen collects them wait in the buffer.
     */
    private val navigationChannel: Channel<CompletenessNavigationEvent> = Channel(Channel.UNLIMITED)

    private val informationState: MutableStateFlow<ProfileInformation> = MutableStateFlow(initialInformation)

    /**
     * This is a plain field rather than a flow, so changing it does not rebuild uiState.
     */
    private var currentProfile: DorsaNo = initialProfile

    /**
     * The state is derived from informationState by mapIn, with buildUiState as the transform, so
     * assigning a new ProfileInformation is the only way the hints and progress change.
     */
    override val uiState: StateFlow<CompletenessUiState> = informationState.mapIn(
        scope = viewModelScope,
        transform = ::buildUiState,
    )

    override val navigationEvents: Flow<CompletenessNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * This returns null unless both the about-me element for currentProfile and its stored value
     * are found, and a null result makes the click do nothing.
     */
    private fun createAboutMeNavigationEvent(): CompletenessNavigationEvent.OpenEditProfileElement? {
        val elementId = ProfileElementId.ABOUT_ME_STATEMENT
        val profileElementValues = getProfileElementValues()

        val profileElement = profileElementService.resolve(elementId, currentProfile)
        val profileElementValue = profileElementValues.getValueById(elementId)

        return if (profileElement != null && profileElementValue != null) {
            CompletenessNavigationEvent.OpenEditProfileElement(
                element = profileElement,
                value = profileElementValue,
                origin = EditProfileElementTrackingOrigin.PersonalStatement,
            )
        } else {
            null
        }
    }

    private fun buildUiState(information: ProfileInformation) =
        CompletenessUiState(
            components = profileCompletenessComponentsCollectionFactory.create(information),
            completenessProgress = profileCompletenessProgressFactory.toCompletionProgressState(information),
        )

    /**
     * Only the about-me hint needs data looked up first. The photo and question hints map straight
     * to fixed events.
     */
    private fun handleHintClicked(hint: ProfileCompletionHint) {
        when (hint) {
            is ProfileCompletionHint.AboutMeStatement -> createAboutMeNavigationEvent()?.let { event ->
                navigationChannel.trySend(
                    event,
                )
            }

            is ProfileCompletionHint.Photo -> navigationChannel.trySend(
                CompletenessNavigationEvent.OpenGallery,
            )

            is ProfileCompletionHint.ProfileQuestion -> navigationChannel.trySend(
                CompletenessNavigationEvent.OpenProfileQuestionsPicker,
            )
        }
    }

    private fun navigateUp() {
        navigationChannel.trySend(CompletenessNavigationEvent.NavigateUp)
    }

    /**
     * informationState is set first, which drives the uiState rebuild. currentProfile is then set
     * for later about-me clicks.
     */
    private fun updateProfile(wrapper: DorsaNoWrapper) {
        informationState.value = wrapper.info
        currentProfile = wrapper.profile
    }

    private fun refresh() {
        // The fetch runs in viewModelScope, so it is cancelled with the view model. On Error
        // nothing changes, and the screen keeps showing the last information.
        viewModelScope.launch {
            when (val result = getDorsaNo()) {
                is Result.Success -> updateProfile(result.data)
                is Result.Error -> CommonUtils.noOp()
            }
        }
    }

    /**
     * This is the single entry point from the UI. Each event maps to exactly one private handler.
     */
    override fun handleUiEvent(event: CompletenessUiEvent) {
        when (event) {
            is CompletenessUiEvent.OnCompletenessElementClicked -> handleHintClicked(
                event.item,
            )

            is CompletenessUiEvent.Refresh -> refresh()
            is CompletenessUiEvent.NavigateUp -> navigateUp()
        }
    }
}
