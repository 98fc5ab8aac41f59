/*
 * Drives the "my gender" registration step. It loads the gender options and attribute visibility
 * for the sign-up country, keeps the user's choices in one state flow, tracks interactions, and
 * emits navigation events. The screen sends everything through onUiEvent, and each handler
 * rewrites uiState. Leaving happens in two phases: a next or back event first sets a LEAVING
 * transition, and only the view's OnAnimationFinished then saves choices into SignUpData and sends
 * the navigation event. Navigation events wait in a channel until the screen collects them.
 */
package app.registration.gender

import app.mapping.Mapper
import app.network.auth.StringIds
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.mygender.domain.mapper.UserGenderFormatter
import de.bravivan.authentication.registration.mygender.domain.tracking.RegistrationSelectMyGenderScreenTrackingEvent
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiState
import de.bravivan.authentication.registration.mygender.view.model.TransitionState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration.gender2.SearchGenderNavigationEvent2

/**
 * The assisted SignUpData is read for country and language, and is written with the final choices
 * before it is handed to the next step.
 */
class RegistrationSelectMyGenderViewModelImpl @AssistedInject constructor(
    @Assisted private val signUpData: SignUpData,
    private val userGenderFormatter: UserGenderFormatter,
    private val translator: Translator,
    private val trackEvent: TrackEventUseCase,
    private val genderToTargetIdMapper: Mapper<Gender, String>,
    private val isGenderInfoForPersonDataEnabledUseCase: IsGenderInfoForPersonDataEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabledUseCase: IsDiversityRegistrationForCountryEnabledUseCase,
    private val signUpCountryStringProvider: SignUpCountryStringProvider
) : RegistrationSelectMyGenderViewModel() {

    // Gender that was selected before the latest selection, reported as the original value in tracking
    private val selectedGender = MutableStateFlow<Gender?>(null)

    /**
     * Starts with no gender options and the "off" toggle label. Genders stay empty until the
     * coroutine started by onInit finishes, and the label changes only when the toggle is clicked.
     */
    override val uiState = MutableStateFlow(
        RegistrationSelectMyGenderUiState(
            genders = mapOf(),
            showInProfileLabel = translator.getTranslation(StringIds.showInProfileLabelOff),
            legalText = translator.getTranslation(StringIds.searchGenderLegalText),
            genderAttributesVisibility = RegistrationSelectMyGenderAttributesVisibility.NONE,
            transitionState = TransitionState.ENTERING_FORWARD
        )
    )

    /**
     * Unlimited buffer: trySend always succeeds and events wait until a collector reads
     * navigationEvents.
     */
    private val effectChannel = Channel<SearchGenderNavigationEvent2>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once rather
     * than replayed to every subscriber.
     */
    override val navigationEvents: Flow<SearchGenderNavigationEvent2> = effectChannel.receiveAsFlow()

    /**
     * Screen-view tracking is sent before Init starts the asynchronous loading, and both run as
     * soon as the view model is constructed.
     */
    init {
        trackScreenView()
        onUiEvent(RegistrationSelectMyGenderUiEvent.Init)
    }

    private fun buildSignUpCountry() =
        SignUpCountry(
            country = signUpData.country,
            language = signUpData.language
        )

    /**
     * Used for the toggle tracking value, e.g. true becomes "on".
     */
    private fun Boolean.toOnOffString(): String = if (this) "on" else "off"

    /**
     * Called when the view reports that its transition animation ended. Entering states need
     * nothing, while leaving states carry out the action that started the animation.
     */
    private fun handleAnimationFinished() {
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD, TransitionState.ENTERING_BACKWARD -> Unit
            TransitionState.LEAVING_FORWARD -> saveSelectionAndProceed()
            // The buffered channel always accepts the back event, so getOrThrow does not throw here.
            TransitionState.LEAVING_BACKWARDS -> effectChannel.trySend(SearchGenderNavigationEvent2.NavigateBack).getOrThrow()
        }
    }

    /**
     * Runs in viewModelScope, so the loading is cancelled if the view model is cleared first.
     */
    private fun onInit() {
        viewModelScope.launch {
            val signUpCountry = signUpCountryStringProvider.get(buildSignUpCountry())
            // Both checks start before either is awaited, so they run concurrently and the wait is
            // about that of the slower one.
            val isDiversityEnabledDeferred = async { isDiversityRegistrationForCountryEnabledUseCase(signUpCountry) }
            val isGenderInfoForPersonDataEnabledDeferred = async { isGenderInfoForPersonDataEnabledUseCase(signUpCountry) }
            val isDiversityEnabled = isDiversityEnabledDeferred.await()
            val isGenderInfoForPersonDataEnabled = isGenderInfoForPersonDataEnabledDeferred.await()
            val genderOptions = buildGenderOptions(isDiversityEnabled)

            uiState.update {
                it.copy(
                    genders = genderOptions,
                    genderAttributesVisibility = when {
                        // HINT needs both flags, diversity alone gives ATTRIBUTES, and without
                        // diversity the result is NONE whatever the other flag says.
                        isDiversityEnabled && isGenderInfoForPersonDataEnabled -> RegistrationSelectMyGenderAttributesVisibility.HINT
                        isDiversityEnabled -> RegistrationSelectMyGenderAttributesVisibility.ATTRIBUTES
                        else -> RegistrationSelectMyGenderAttributesVisibility.NONE
                    }
                )
            }
        }
    }

    /**
     * Each event is routed to one private handler, and Init is also sent from the init block.
     */
    override fun onUiEvent(event: RegistrationSelectMyGenderUiEvent) {
        when (event) {
            is RegistrationSelectMyGenderUiEvent.Init -> onInit()
            is RegistrationSelectMyGenderUiEvent.OnGenderSelected -> onGenderSelected(event.gender)
            is RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked -> onShowGenderInProfileClicked(
                event.shouldShowGenderInProfile
            )

            is RegistrationSelectMyGenderUiEvent.OnMoreAboutGenderClicked -> onMoreAboutGenderClicked()
            is RegistrationSelectMyGenderUiEvent.OnScrolledToTopEvent -> onScrolledToTop(event.onTop)
            is RegistrationSelectMyGenderUiEvent.OnNextButtonClicked -> startLeavingForward()
            is RegistrationSelectMyGenderUiEvent.OnNavigateBack -> navigateBack()
            is RegistrationSelectMyGenderUiEvent.OnAnimationFinished -> handleAnimationFinished()
            is RegistrationSelectMyGenderUiEvent.OnViewCreated -> onViewCreated()
        }
    }

    /**
     * Only marks the state; the NavigateBack event is sent from handleAnimationFinished once the
     * exit animation ends.
     */
    private fun navigateBack() {
        uiState.update {
            it.copy(
                transitionState = TransitionState.LEAVING_BACKWARDS
            )
        }
    }

    /**
     * Saving and forward navigation wait for OnAnimationFinished, as with navigateBack.
     */
    private fun startLeavingForward() {
        uiState.update {
            it.copy(
                transitionState = TransitionState.LEAVING_FORWARD
            )
        }
    }

    /**
     * When the view is created again after the screen was left, the leftover leaving state becomes
     * the matching entering state so the right animation plays.
     */
    private fun onViewCreated() {
        when (uiState.value.transitionState) {
            TransitionState.LEAVING_BACKWARDS -> uiState.update { it.copy(transitionState = TransitionState.ENTERING_FORWARD) }
            // Returning from the next step after a forward exit is shown as entering backward.
            TransitionState.LEAVING_FORWARD -> uiState.update { it.copy(transitionState = TransitionState.ENTERING_BACKWARD) }
            TransitionState.ENTERING_FORWARD, TransitionState.ENTERING_BACKWARD -> Unit
        }
    }

    /**
     * Tracks the click, then asks the screen to open the attribute picker with the current gender
     * and attribute so it can start from them.
     */
    private fun onMoreAboutGenderClicked() {
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "click",
            targetId = "button_tell_more_about_gender"
        )
        trackEvent(event)
        val state = uiState.value
        effectChannel.trySend(
            SearchGenderNavigationEvent2.OpenSelectQuameTra(
                gender = state.selectedGender,
                quameTra = state.selectedQuameTra
            )
        )
    }

    /**
     * Gender, attribute and toggle are written into SignUpData before the next-step event, which
     * carries that same object.
     */
    private fun saveSelectionAndProceed() {
        // With no real gender chosen, nothing is saved, tracked or sent, and the transition state
        // stays LEAVING_FORWARD.
        if (uiState.value.selectedGender == Gender.UNKNOWN) return
        // Stores the enum constant name, e.g. Gender.FEMALE becomes "FEMALE".
        signUpData.mysex = uiState.value.selectedGender.name
        // Null when no attribute was picked, which overwrites any earlier value in SignUpData.
        signUpData.quameTra = uiState.value.selectedQuameTra?.id
        signUpData.showGenderInProfile = uiState.value.shouldShowGenderInProfile
        trackNextButtonClick()
        // The attribute is tracked only when one is selected, and after the next-button click.
        uiState.value.selectedQuameTra?.let { quameTra -> trackQuameTraSelection(quameTra.id) }
        effectChannel.trySend(SearchGenderNavigationEvent2.OpenSelectSearchGender(signUpData))
    }

    /**
     * Applies an attribute chosen for the current gender. Passing null clears the attribute, and
     * the label falls back to the gender's own text.
     */
    override fun onGenderSelected(quameTra: QuameTra?) {
        val currentSelectedQuameTra = uiState.value.selectedQuameTra
        val currentShouldShowGenderInProfile = uiState.value.shouldShowGenderInProfile

        uiState.update {
            it.copy(
                selectedGenderText = quameTra.resolveLabel(it),
                selectedQuameTra = quameTra,
                shouldShowGenderInProfile = when {
                    // Switching to a different attribute turns the profile toggle off. E.g. going
                    // from A to B with the toggle on gives false, re-picking A keeps true, and an
                    // off toggle stays off.
                    currentSelectedQuameTra != quameTra && currentShouldShowGenderInProfile -> false
                    else -> currentShouldShowGenderInProfile
                }
            )
        }
    }

    private fun trackNextButtonClick() {
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "click",
            targetId = "button_next"
        )
        trackEvent(event)
    }

    private fun trackScreenView() {
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "screen_view"
        )
        trackEvent(event)
    }

    /**
     * Reports the change from the previous gender to the new one. cd1 is null on the first
     * selection because selectedGender starts as null.
     */
    private fun trackGenderSelection(selectedGender: Gender) {
        val originalGenderTrackingId = this.selectedGender.value?.let { genderToTargetIdMapper.map(it) }
        val selectedGenderTrackingId = genderToTargetIdMapper.map(selectedGender)
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "click",
            targetId = "gender",
            cd1 = originalGenderTrackingId,
            cd2 = selectedGenderTrackingId
        )
        trackEvent(event)
    }

    private fun trackQuameTraSelection(selectedAttribute: String) {
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "select",
            targetId = "gender_detail",
            cd2 = selectedAttribute
        )
        trackEvent(event)
    }

    /**
     * Order matters: the previous gender is stored before tracking reads it, and only then does
     * uiState receive the new gender.
     */
    private fun onGenderSelected(gender: Gender) {
        selectedGender.value = uiState.value.selectedGender
        trackGenderSelection(gender)
        val currentState = uiState.value
        // Any earlier attribute is cleared because it belonged to the old gender. A toggle that
        // was on is switched off, and an off toggle stays off.
        uiState.update {
            it.copy(
                selectedGender = gender,
                selectedGenderText = userGenderFormatter.getString(gender),
                selectedQuameTra = null,
                shouldShowGenderInProfile = when {
                    currentState.shouldShowGenderInProfile -> false
                    else -> it.shouldShowGenderInProfile
                }
            )
        }
    }

    /**
     * The tracked value and the new label both come from the requested value, not from the old
     * state.
     */
    private fun onShowGenderInProfileClicked(shouldShowGenderInProfile: Boolean) {
        val event = RegistrationSelectMyGenderScreenTrackingEvent(
            action = "toggle",
            targetId = "show_in_profile",
            cd2 = shouldShowGenderInProfile.toOnOffString()
        )
        trackEvent(event)
        uiState.update {
            it.copy(
                shouldShowGenderInProfile = shouldShowGenderInProfile,
                showInProfileLabel = getToggleLabel(shouldShowGenderInProfile)
            )
        }
    }

    private fun onScrolledToTop(onTop: Boolean) {
        uiState.update {
            it.copy(isTopBarShown = onTop)
        }
    }

    /**
     * Male and female are always offered, and diverse is appended only when enabled. toMap keeps
     * insertion order, so the result is MALE, FEMALE and optionally DIVERSE, each with its
     * formatted label.
     */
    private fun buildGenderOptions(isEnableGenderDiverse: Boolean): Map<Gender, String> {
        val uiItems = mutableListOf<Gender>().apply {
            add(Gender.MALE)
            add(Gender.FEMALE)

            if (isEnableGenderDiverse) {
                add(Gender.DIVERSE)
            }
        }.map { gender ->
            gender to userGenderFormatter.getString(gender)
        }.toMap()
        return uiItems
    }

    /**
     * A null receiver or a blank id falls back to the current gender's text. Otherwise the
     * attribute's name is used, with an empty string as the final fallback.
     */
    private fun QuameTra?.resolveLabel(
        state: RegistrationSelectMyGenderUiState
    ) = when {
        this?.id.isNullOrBlank() -> userGenderFormatter.getString(state.selectedGender)
        else -> this?.name ?: ""
    }

    /**
     * Picks the on or off translation key from the requested toggle value.
     */
    private fun getToggleLabel(shouldShowGenderInProfile: Boolean): String {
        val key = when {
            shouldShowGenderInProfile -> StringIds.showInProfileLabelOn
            else -> StringIds.showInProfileLabelOff
        }
        return translator.getTranslation(key)
    }
}
