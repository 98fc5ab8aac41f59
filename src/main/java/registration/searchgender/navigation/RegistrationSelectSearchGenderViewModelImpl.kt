/*
 * View model for the sign-up screen where the user picks which genders they search for. On
 * creation it tracks a screen view and fills uiState with male and female options, plus diverse
 * when the sign-up country supports it. UI events enter through onUiEvent, which toggles
 * selections and moves the transition state. Only a finished leaving animation acts. Leaving
 * forward writes the selected genders into the shared signUpData and emits a navigation effect.
 * Leaving backwards emits NavigateBack. Effects go through an unlimited channel, so sends made
 * before the view collects are kept.
 */
package registration.searchgender.navigation

import androidx.lifecycle.viewModelScope
import app.messaging.module.DispatcherProvider
import app.mapping.Mapper
import app.util.orDefault
import app.util.successDataOrNull
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderScreenTrackingEvent
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import de.bravivan.authentication.registration.searchgender.view.model.SearchGenderInformation
import de.bravivan.authentication.registration.searchgender.view.model.TransitionState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.model.Gender
import featuretoggle.UserIntentFeatureToggle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration.searchgender.effect.RegistrationSelectSearchGenderEffect

class RegistrationSelectSearchGenderViewModelImpl(
    private val signUpData: SignUpData,
    private val searchGenderStringProvider: SearchGenderStringProvider,
    private val genderToTargetIdMapper: Mapper<Gender, String>,
    private val trackEvent: TrackEventUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabledUseCase: IsDiversityRegistrationForCountryEnabledUseCase,
    private val signUpCountryStringProvider: SignUpCountryStringProvider
) : RegistrationSelectSearchGenderViewModel() {
    /**
     * Starts with an empty option map, which onInit fills asynchronously, so the first rendered
     * state can show no options.
     */
    override val uiState: MutableStateFlow<RegistrationSelectSearchGenderUiState> = MutableStateFlow(
        RegistrationSelectSearchGenderUiState(
            transitionState = TransitionState.ENTERING_FORWARD,
            searchGenders = emptyMap()
        )
    )

    /**
     * Unlimited channel: trySend always succeeds. An effect sent with no collector is queued until
     * one collects.
     */
    private val eventChannel = Channel<RegistrationSelectSearchGenderEffect>(Channel.UNLIMITED)
    private val events = eventChannel.receiveAsFlow()

    /**
     * receiveAsFlow hands each effect to only one collector, so an effect is consumed once even if
     * several collectors subscribe.
     */
    override val effects: Flow<RegistrationSelectSearchGenderEffect>
        get() = events

    init {
        // The screen view is tracked synchronously before the country lookup is launched.
        trackScreenView()
        onInit()
    }

    /**
     * With isDiversityEnabled true this yields MALE, FEMALE, DIVERSE in that order, because
     * associateWith keeps insertion order. Each label comes from searchGenderStringProvider, and
     * isSelected is left at SearchGenderInformation's default.
     */
    private fun createSearchGenders(isDiversityEnabled: Boolean): Map<Gender, SearchGenderInformation> {
        val searchGenders = mutableListOf(
            Gender.MALE,
            Gender.FEMALE
        )
        if (isDiversityEnabled) {
            searchGenders.add(Gender.DIVERSE)
        }

        return searchGenders.associateWith { gender -> SearchGenderInformation(searchGenderStringProvider.getString(gender)) }
    }

    private fun navigateNext() {
        // Runs on the io dispatcher, and the click is tracked before the consent and toggle
        // checks.
        viewModelScope.launch(dispatcherProvider.io) {
            trackNextButtonClick()

            // Consent is assumed when the check yields no data
            val hasUserGivenConsent = hasUserConsentUseCase().successDataOrNull().orDefault(true)
            // When this toggle is on, NavigateToDiversity is sent whatever the consent result.
            // Consent only picks between NavigateToConsent and NavigateToNext when the toggle is
            // off.
            val isDiversityRegistrationEnabled = isFeatureEnabledUseCase(UserIntentFeatureToggle)

            if (isDiversityRegistrationEnabled) {
                eventChannel.trySend(
                    RegistrationSelectSearchGenderEffect.NavigateToDiversity(
                        signUpData = signUpData
                    )
                )
            } else {
                if (!hasUserGivenConsent)
                    eventChannel.trySend(RegistrationSelectSearchGenderEffect.NavigateToConsent(signUpData))
                else
                    eventChannel.trySend(RegistrationSelectSearchGenderEffect.NavigateToNext(signUpData))
            }
        }
    }

    private fun submitSelectedGenders() {
        // With nothing selected, signUpData is left alone and no effect is sent, while the
        // transition state stays LEAVING_FORWARD.
        if (uiState.value.isSearchGenderSelected) {
            val selectedGenders = uiState.value.searchGenders.filterValues { it.isSelected }.keys
            // Stores enum names in map order. For example, selecting DIVERSE then MALE still gives
            // ["MALE", "DIVERSE"].
            signUpData.searchGenders = selectedGenders.map { it.name }
            navigateNext()
        }
    }

    private fun onAnimationFinished() {
        // Called once a transition animation ends; only the two leaving states act, so navigation
        // waits for the exit animation.
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD -> { }
            TransitionState.ENTERING_BACKWARD -> { }
            TransitionState.LEAVING_FORWARD -> submitSelectedGenders()
            TransitionState.LEAVING_BACKWARDS -> eventChannel.trySend(RegistrationSelectSearchGenderEffect.NavigateBack)
        }
    }

    private fun onBackNavigate() {
        // Only starts the exit animation; NavigateBack is sent from onAnimationFinished once it
        // ends.
        uiState.update { it.copy(transitionState = TransitionState.LEAVING_BACKWARDS) }
    }

    private fun onInit() {
        // viewModelScope uses the main dispatcher. Country and language are turned into a string
        // for the diversity check.
        viewModelScope.launch {
            val signUpCountry = SignUpCountry(country = signUpData.country, language = signUpData.language)
            val isDiversitySupportedForCountry = isDiversityRegistrationForCountryEnabledUseCase.invoke(signUpCountryStringProvider.get(signUpCountry))
            val searchGenders = createSearchGenders(isDiversitySupportedForCountry)
            // Replaces the whole map, so selections made before this finishes are discarded.
            uiState.update { it.copy(searchGenders = searchGenders) }
        }
    }

    private fun onNextButtonClicked() {
        // Navigation happens later, in onAnimationFinished, after the leaving animation.
        uiState.update { it.copy(transitionState = TransitionState.LEAVING_FORWARD) }
    }

    private fun onViewCreated() {
        // A view created while the state is still LEAVING_FORWARD switches to ENTERING_BACKWARD;
        // other states are kept.
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD -> { }
            TransitionState.ENTERING_BACKWARD -> { }
            TransitionState.LEAVING_BACKWARDS -> { }
            TransitionState.LEAVING_FORWARD -> uiState.update { it.copy(transitionState = TransitionState.ENTERING_BACKWARD) }
        }
    }

    private fun trackNextButtonClick() {
        val trackingEvent = RegistrationSelectSearchGenderScreenTrackingEvent(
            action = "click",
            targetId = "button_next"
        )
        trackEvent.invoke(trackingEvent)
    }

    private fun trackScreenView() {
        val trackingEvent = RegistrationSelectSearchGenderScreenTrackingEvent(
            action = "screen_view"
        )
        trackEvent.invoke(trackingEvent)
    }

    /**
     * The target id comes from genderToTargetIdMapper, so each gender gets its own tracking
     * target.
     */
    private fun trackGenderSelected(gender: Gender) {
        val trackingEvent = RegistrationSelectSearchGenderScreenTrackingEvent(
            action = "click",
            targetId = genderToTargetIdMapper.map(gender)
        )
        trackEvent.invoke(trackingEvent)
    }

    private fun onSearchGenderSelected(gender: Gender) {
        // Tracking runs before the state update, even when the gender is not among the options and
        // nothing changes.
        trackGenderSelected(gender)

        uiState.update { currentState ->
            val updatedSearchGenders = currentState.searchGenders.mapValues { (currentGender, currentInformation) ->
                if (currentGender == gender) {
                    // Flips only the tapped gender, so tapping it twice restores its earlier state
                    // and other genders are unchanged.
                    currentInformation.copy(isSelected = !currentInformation.isSelected)
                } else {
                    currentInformation
                }
            }

            currentState.copy(searchGenders = updatedSearchGenders)
        }
    }

    private fun dismissErrorDialog() {
        uiState.update { it.copy(dialog = RegistrationSearchGenderDialog.NoDialog) }
    }

    override fun onUiEvent(event: RegistrationSelectSearchGenderUiEvent) {
        // Routes each UI event to its private handler; the when covers every event type the view
        // sends.
        when (event) {
            is RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected -> onSearchGenderSelected(event.gender)
            is RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked -> onNextButtonClicked()
            is RegistrationSelectSearchGenderUiEvent.OnErrorDialogCloseClicked -> dismissErrorDialog()
            is RegistrationSelectSearchGenderUiEvent.OnAnimationFinished -> onAnimationFinished()
            is RegistrationSelectSearchGenderUiEvent.OnBackNavigate -> onBackNavigate()
            is RegistrationSelectSearchGenderUiEvent.OnViewCreated -> onViewCreated()
        }
    }
}
