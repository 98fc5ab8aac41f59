/*
 * Drives the country step of registration. On creation it tracks a screen view and picks a
 * country: the one restored from saved state, else the current selection, else a preselection from
 * the first device locale. It then publishes the country list and the Next button state. UI events
 * arrive through handleUiEvent, each in its own coroutine. Leaving the screen takes two steps:
 * Back or a valid Next only sets a leaving transition state, and the matching navigation event
 * goes out when the view reports OnTransitionAnimationEnd. The selected country and language and
 * the last transition are kept in SavedStateHandle so they can be read back after recreation.
 */
package registration.country.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.Mapper
import app.registration.country.RegistrationCountryMapper
import app.screen.LocaleProvider
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider
import de.bravivan.authentication.registration.country.domain.GetCountriesRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.GetSelectedCountryRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.IsCountryValidRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.IsValidForSelectionRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.SelectCountryRegistrationCountryUseCase
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountryOpenSelectionTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountryScreenViewTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountrySelectTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountrySubmitTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountryUnknownTrackingEvent
import de.bravivan.authentication.registration.country.view.model.NextButtonState
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUi
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiState
import de.bravivan.authentication.registration.country.view.model.TransitionState
import de.bravivan.authentication.registration.country.view.model.isEnabled
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.navigation.RegistrationCountryNavigationEvent

class RegistrationCountryViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val storeTemporaryOwnerLocation: StoreTemporaryOwnerLocationUseCase,
    private val getCountries: GetCountriesRegistrationCountryUseCase,
    private val getSelectedCountry: GetSelectedCountryRegistrationCountryUseCase,
    private val selectCountry: SelectCountryRegistrationCountryUseCase,
    private val clearTemporaryOwnerLocation: ClearTemporaryOwnerLocationUseCase,
    private val isValidForSelection: IsValidForSelectionRegistrationCountryUseCase,
    private val getPreSelectedCountry: GetPreSelectedCountryRegistrationCountryUseCase,
    private val isCountryValid: IsCountryValidRegistrationCountryUseCase,
    private val isGenderInfoForPersonDataEnabled: IsGenderInfoForPersonDataEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabled: IsDiversityRegistrationForCountryEnabledUseCase,
    private val trackEvent: TrackEventUseCase,
    private val signUpCountryStringProvider: SignUpCountryStringProvider,
    private val countryUiMapper: RegistrationCountryMapper,
    private val localeProvider: LocaleProvider,
    private val signUpDataMapper: Mapper<SignUpCountry, SignUpData>
) : RegistrationCountryViewModel() {

    /**
     * Must be declared above the init block, because property initializers and init run in
     * declaration order and refreshCountries reads and updates this flow.
     */
    private val _uiState = MutableStateFlow(createInitialState())

    /**
     * Unlimited capacity means send never suspends, so events sent before the fragment starts
     * collecting are buffered, and receiveAsFlow hands each event to only one collector.
     */
    private val navigationEventsChannel = Channel<RegistrationCountryNavigationEvent>(
        Channel.UNLIMITED
    )
    private val navigationEvents = navigationEventsChannel.receiveAsFlow()

    init {
        trackScreenView()
        refreshCountries()
    }

    /**
     * Yields a country only when both the country key and the language key are stored; if either
     * is missing, the result is null.
     */
    private fun restoreSelectedCountry(): SignUpCountry? {
        val country = savedStateHandle.get<String>("save_selected_country") ?: return null
        val language = savedStateHandle.get<String>("save_selected_language") ?: return null
        return SignUpCountry(country, language)
    }

    /**
     * Clears any temporary owner location first, then resolves the selection. Example: after
     * recreation with a saved pair, that pair wins over the use case's selection; on a first
     * launch with nothing selected, the locale-based preselection is used. The use case is written
     * to only when the resolved country differs from what it already holds.
     */
    private fun refreshCountries() {
        clearTemporaryOwnerLocation()

        var selectedCountry = restoreSelectedCountry() ?: getInitialCountry()
        if (selectedCountry != null && selectedCountry != getSelectedCountry()) {
            selectCountry(selectedCountry)
        }

        val countryUis = countryUiMapper.toUiCountries(getCountries(), selectedCountry)
        // Keeps the current button state, which is DISABLED on the first run, unless some mapped
        // entry is marked selected; this method never lowers the state.
        var nextButtonState = getUiState().value.nextButtonState
        if (countryUis.any { it.isSelected }) {
            nextButtonState = NextButtonState.ENABLED
        } else {
            // No country could be preselected
            trackEvent(RegistrationCountryUnknownTrackingEvent)
        }

        _uiState.update {
            it.copy(countries = countryUis, nextButtonState = nextButtonState)
        }
    }

    /**
     * Runs after the LEAVING_FORWARD animation ends. requireNotNull throws
     * IllegalArgumentException if the selection is null at that point. The button is moved back
     * from LOADING to ENABLED before ToSignUp is sent, and the selection is mapped into SignUpData
     * for the next screen.
     */
    private suspend fun submitSelectedCountry() {
        val selectedCountry = requireNotNull(getSelectedCountry())
        storeTemporaryOwnerLocation(selectedCountry.country, selectedCountry.language)
        trackEvent(RegistrationCountrySubmitTrackingEvent)

        _uiState.update {
            it.copy(nextButtonState = NextButtonState.ENABLED)
        }

        val signUpData = signUpDataMapper.map(selectedCountry)
        navigationEventsChannel.send(
            RegistrationCountryNavigationEvent.ToSignUp(
                signUpData = signUpData
            )
        )
    }

    /**
     * Only starts the backward transition and clears the use case's selection; the Back navigation
     * event is sent later, from onTransitionAnimationEnd.
     */
    private fun onBackClicked() {
        setTransitionState(TransitionState.LEAVING_BACKWARDS)
        selectCountry(null)
    }

    /**
     * Entries rejected by isValidForSelection are ignored, with no change to the selection, the
     * state or tracking. An accepted entry is written to the use case and to saved state, and the
     * list is re-mapped so the selected flag moves to it.
     */
    private fun onCountrySelected(selectedCountryUi: RegistrationCountryUi) {
        val signUpCountry = countryUiMapper.toSignUpCountry(selectedCountryUi)
        if (isValidForSelection(signUpCountry)) {
            selectCountry(signUpCountry)
            saveSelectedCountry(signUpCountry)
            val countryUis = countryUiMapper.toUiCountries(getCountries(), signUpCountry)
            _uiState.update {
                it.copy(countries = countryUis, nextButtonState = NextButtonState.ENABLED)
            }

            trackEvent(RegistrationCountrySelectTrackingEvent)
        }
    }

    /**
     * Does nothing unless the button state reports enabled. On success it sets LOADING, calls both
     * diversity use cases with the provider's string for the country, and then starts
     * LEAVING_FORWARD, which later leads to submitSelectedCountry.
     */
    private suspend fun onNextButtonClicked() {
        if (!getUiState().value.nextButtonState.isEnabled) return
        val country = getSelectedCountry()
        // isCountryValid receives the value even when it is null; the null check that follows is
        // what lets country be used as non-null below.
        if (isCountryValid(country) && country != null) {
            _uiState.update { it.copy(nextButtonState = NextButtonState.LOADING) }
            val selectedCountry = signUpCountryStringProvider.get(country)
            isGenderInfoForPersonDataEnabled(
                selectedCountry
            )
            isDiversityRegistrationForCountryEnabled(
                selectedCountry
            )
            setTransitionState(TransitionState.LEAVING_FORWARD)
        } else {
            return
        }
    }

    private fun trackSpinnerOpened() {
        trackEvent(RegistrationCountryOpenSelectionTrackingEvent)
    }

    /**
     * Entering transitions need no action; the leaving ones finish the step that Next or Back
     * started.
     */
    private suspend fun onTransitionAnimationEnd() {
        when (getUiState().value.transitionState) {
            TransitionState.ENTERING_FORWARD -> {}
            TransitionState.ENTERING_BACKWARD -> {}
            TransitionState.LEAVING_FORWARD -> submitSelectedCountry()
            TransitionState.LEAVING_BACKWARDS -> navigationEventsChannel.send(
                RegistrationCountryNavigationEvent.Back
            )
        }
    }

    /**
     * Picks the transition to replay when the view is created again. Nothing saved gives
     * ENTERING_FORWARD, LEAVING_FORWARD gives ENTERING_BACKWARD, and LEAVING_BACKWARDS gives
     * ENTERING_FORWARD. A saved entering state maps to null, which leaves the current state
     * unchanged.
     */
    private fun restoreTransitionState() {
        val lastTransitionState = savedStateHandle.get<TransitionState>("save_last_transition")
        val newTransitionState = when (lastTransitionState) {
            null -> TransitionState.ENTERING_FORWARD
            TransitionState.ENTERING_FORWARD -> null
            TransitionState.ENTERING_BACKWARD -> null
            TransitionState.LEAVING_FORWARD -> TransitionState.ENTERING_BACKWARD
            TransitionState.LEAVING_BACKWARDS -> TransitionState.ENTERING_FORWARD
        }

        newTransitionState?.let { setTransitionState(it) }
    }

    /**
     * A null country stores null under both keys, and restoreSelectedCountry then returns null.
     */
    private fun saveSelectedCountry(country: SignUpCountry?) {
        savedStateHandle["save_selected_country"] = country?.country
        savedStateHandle["save_selected_language"] = country?.language
    }

    private fun trackScreenView() {
        trackEvent(RegistrationCountryScreenViewTrackingEvent)
    }

    /**
     * Every transition is persisted as well as published, so restoreTransitionState can choose the
     * entering animation after recreation.
     */
    private fun setTransitionState(state: TransitionState) {
        savedStateHandle["save_last_transition"] = state
        _uiState.update { it.copy(transitionState = state) }
    }

    /**
     * Prefers the use case's current selection. Only when there is none does it ask
     * getPreSelectedCountry, passing the first device locale's country and language codes together
     * with the full country list.
     */
    private fun getInitialCountry(): SignUpCountry? {
        val selectedCountry = getSelectedCountry()
        return if (selectedCountry == null) {
            val deviceLocale = localeProvider.getLocales().first()
            getPreSelectedCountry(
                userContinentCode = deviceLocale.country,
                languageCode = deviceLocale.language,
                countries = getCountries()
            )
        } else {
            selectedCountry
        }
    }

    private fun createInitialState() = RegistrationCountryUiState(
        countries = emptyList(),
        nextButtonState = NextButtonState.DISABLED,
        transitionState = TransitionState.ENTERING_FORWARD
    )

    override fun getNavigationEvents(): Flow<RegistrationCountryNavigationEvent> {
        return navigationEvents
    }

    /**
     * Each event gets its own coroutine in viewModelScope, which is cancelled when the view model
     * is cleared, so a suspending handler such as onTransitionAnimationEnd can still be running
     * when later events arrive.
     */
    override fun handleUiEvent(uiEvent: RegistrationCountryUiEvent) {
        viewModelScope.launch {
            when (uiEvent) {
                is RegistrationCountryUiEvent.OnViewCreated -> restoreTransitionState()
                is RegistrationCountryUiEvent.OnSpinnerOpened -> trackSpinnerOpened()
                is RegistrationCountryUiEvent.OnCountrySelected -> onCountrySelected(uiEvent.selectedCountry)
                is RegistrationCountryUiEvent.OnNextButtonClicked -> onNextButtonClicked()
                is RegistrationCountryUiEvent.OnBackClicked -> onBackClicked()
                is RegistrationCountryUiEvent.OnTransitionAnimationEnd -> onTransitionAnimationEnd()
            }
        }
    }

    /**
     * Returns the mutable flow itself, narrowing the StateFlow type that the base class declares.
     */
    override fun getUiState(): MutableStateFlow<RegistrationCountryUiState> {
        return _uiState
    }
}
