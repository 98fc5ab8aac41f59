/*
 * Backs the location search settings screen: it keeps the editable distance, zip code, country and
 * map position in a saved-state flow, turns UI events into updates of that data and publishes a
 * combined UI state. The starting data comes from a required navigation argument, after which init
 * refreshes the search options and geocodes the starting zip and country. Map taps, the device
 * location and typed zips all reach applyAddress, which fills in location, bounds, zip and
 * country. Navigation and dialog requests go through an unbounded channel, while messages stay in
 * a state flow until the UI reports them shown.
 */
package de.bravivan.searchsettings.location.view

import android.location.Address
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.ObserveSearchOptionsUseCase
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.location.domain.GetAddressFromPositionUseCase
import de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase
import de.bravivan.searchsettings.location.domain.GetCurrentLocationUseCase
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase
import de.bravivan.searchsettings.location.domain.GetValdeToCountriesUseCase
import de.bravivan.searchsettings.location.domain.ValidateValdeToUseCase
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValdeToMitigation
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.domain.model.UpgradeTeaserClickTrackingEvent
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import de.bravivan.searchsettings.location.domain.usecase.LoadValdeToPermissionUseCase
import de.bravivan.searchsettings.location.view.model.CountryOption
import de.bravivan.searchsettings.location.view.model.CurrentDistanceRange
import de.bravivan.searchsettings.location.view.model.LocationSettingsData
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage
import distance.DistanceDisplayHelper
import settings.location.SettingsEvent
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import core.android.lifecycle.getMutableStateFlow
import mapbounds.BoundsCalculator
import searchsettings.location.LocationSettingsMapper
import app.resources.ids3.StringIds
import savedstate.requireValue
import app.util.CommonUtils
import app.util.mapIn
import app.util.successDataOrNull

/**
 * Keys into savedStateHandle: the first two hold the settings data and the allowed ranges, the
 * third names the ValdeTo argument the screen opens with.
 */
private const val KEY_UI_STATE = "key_location_settings_data"
private const val KEY_RANGE = "key_location_settings_ranges"
private const val KEY_DISTANCE_SEARCH = "ser_valdeTo"
/**
 * How long the combined UI state keeps its upstream flows running after the last collector leaves.
 */
private const val UI_STATE_TIMEOUT_MS = 5000L
/**
 * Zip length cap used when the country is not found among the country options.
 */
private const val DEFAULT_ZIP_CODE_LIMIT = 10

internal class LocationSettingsViewModelImpl constructor(
    private val validateValdeTo: ValidateValdeToUseCase,
    private val refreshSearchOptions: RefreshSearchOptionsUseCase,
    private val uiStateFactory: LocationSettingsMapper,
    private val distanceConverter: DistanceDisplayHelper,
    private val getAddressFromPosition: GetAddressFromPositionUseCase,
    private val getAddressFromPostalAndCountryCode: GetAddressFromPostalAndCountryCodeUseCase,
    private val translator: Translator,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getCountries: GetValdeToCountriesUseCase,
    private val boundsCalculator: BoundsCalculator,
    private val savedStateHandle: SavedStateHandle,
    observeSearchOptionsUseCase: ObserveSearchOptionsUseCase,
    getAllowedDistanceRanges: GetDistanceRangesUseCase,
    loadValdeToRight: LoadValdeToPermissionUseCase,
    private val trackEvent: TrackEventUseCase,
) : LocationSettingsViewModel() {

    /**
     * The channel is unbounded, so trySend is not refused for lack of buffer space, and the
     * getOrThrow calls below do not throw for that reason. receiveAsFlow hands each event to only
     * one collector.
     */
    private val eventChannel = Channel<SettingsEvent>(Channel.UNLIMITED)
    override val navigationEvents = eventChannel.receiveAsFlow()

    override val userMessages = MutableStateFlow<UserMessage>(UserMessage.None)

    /**
     * Position used by clearLocation when the initial zip and country lookup fails.
     */
    private val defaultLocation = LatLng(53.551085, 9.993682)

    /**
     * This must be declared before settingsData, because property initializers run in order and
     * createInitialSettingsData reads allowedDistanceRanges.value through
     * findCurrentDistanceRange.
     */
    private val allowedDistanceRanges =
        savedStateHandle.getStateFlow(KEY_RANGE, getAllowedDistanceRanges())

    private val settingsData = savedStateHandle.getMutableStateFlow(
        viewModelScope,
        KEY_UI_STATE,
        createInitialSettingsData(),
    )

    /**
     * The country list is recomputed from each search-options emission. normalizeZipCode reads its
     * current value to look up zip lengths.
     */
    private val countryOptions = observeSearchOptionsUseCase()
        .mapIn(viewModelScope) { getCountries(it) }

    /**
     * Cold flow: it loads the permission once per collection, so a restart after the stateIn
     * timeout loads it again and can send the update dialog again. A failed load emits null.
     */
    private val valdeToPermission = flow { emit(loadValdeToRight().successDataOrNull()) }
        .onEach {
            // Only a denial whose mitigation is UNKNOWN asks the UI to show the app update dialog.
            if (it is ValdeToPermission.Denied &&
                it.valdeToMitigation == ValdeToMitigation.UNKNOWN
            ) {
                eventChannel.trySend(SettingsEvent.ShowAppUpdateDialog)
            }
        }

    /**
     * combine emits nothing until all four flows have emitted once, so uiState stays Empty until
     * the permission load has finished.
     */
    override val uiState = combine(
        settingsData,
        countryOptions,
        allowedDistanceRanges,
        valdeToPermission,
    ) { data, countryOptions, distanceRanges, valdeToPermission ->
        uiStateFactory.map(data, countryOptions, distanceRanges, valdeToPermission)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(UI_STATE_TIMEOUT_MS), LocationSettingsUiState.Empty)

    init {
        // The refresh runs in its own coroutine, so the initial address lookup below does not wait
        // for it.
        viewModelScope.launch { refreshSearchOptions() }
        loadInitialAddressByZipAndCountry()
    }

    /**
     * If the state is not yet Content, or the permission is anything other than Granted, the
     * screen closes with a null result and validation is skipped. Only a granted user gets
     * validated, and navigates up with the search when it passes.
     */
    override fun dismiss() {
        (uiState.value as? LocationSettingsUiState.Content).let { state ->
            if (state?.valdeToPermission is ValdeToPermission.Granted) {
                validateInput()
            } else {
                eventChannel.trySend(SettingsEvent.NavigateUp(null)).getOrThrow()
            }
        }
    }

    override fun onEvent(uiEvent: LocationSettingsUiEvent) {
        when (uiEvent) {
            is LocationSettingsUiEvent.OnClearZipClicked -> clearZipCode()
            is LocationSettingsUiEvent.OnClickBlocked -> handleBlockedClick()
            is LocationSettingsUiEvent.OnCountrySelected -> updateCountrySelection(uiEvent.countryOption)
            is LocationSettingsUiEvent.OnExpandChanged -> updateExpanded(uiEvent.expanded)
            is LocationSettingsUiEvent.OnMapClicked -> handleMapClicked(uiEvent.location)
            is LocationSettingsUiEvent.OnPermissionResult ->
                handlePermissionResult(uiEvent.granted)
            is LocationSettingsUiEvent.OnSliderValueChanged -> onSliderChanged(uiEvent.sliderValue)
            LocationSettingsUiEvent.OnSnackbarActionClicked -> onSnackbarActionClicked()
            is LocationSettingsUiEvent.OnZipCodeChanged -> onZipCodeChanged(uiEvent.zipCode)
            is LocationSettingsUiEvent.OnZipCodeConfirmed -> confirmZipCode()
            is LocationSettingsUiEvent.UserMessageDisplayed -> clearUserMessage()
        }
    }

    /**
     * Only the zip is cleared. Location and bounds keep their last values.
     */
    private fun clearZipCode() {
        settingsData.update { it.copy(zip = "") }
    }

    /**
     * requireDeniedPermission throws IllegalArgumentException unless the state is Content with a
     * Denied permission, so this handler must only run in that state. Mitigations other than the
     * two upgrade paths send no event.
     */
    private fun handleBlockedClick() {
        val mitigation = requireDeniedPermission(uiState.value).valdeToMitigation
        when (mitigation) {
            ValdeToMitigation.UPGRADE_SUBSCRIPTION -> {
                trackEvent(UpgradeTeaserClickTrackingEvent)
                eventChannel.trySend(SettingsEvent.ShowUpgradeSubscriptionDialog).getOrThrow()
            }
            ValdeToMitigation.PURCHASE_SUBSCRIPTION -> {
                eventChannel.trySend(SettingsEvent.OpenPaywall).getOrThrow()
            }
            else -> {
                CommonUtils.getDefaultInstance()
            }
        }
    }

    /**
     * The zip is cleared only when a different country is picked, so reselecting the current one
     * keeps it. The bounds come from the option, while the location marker is left unchanged.
     */
    private fun updateCountrySelection(option: CountryOption) {
        settingsData.update { data ->
            data.copy(
                zip = if (option.id != data.countryId) "" else data.zip,
                countryId = option.id,
                locationBounds = option.bounds,
                dropdownExpanded = false,
            )
        }
    }

    private fun updateExpanded(expanded: Boolean) {
        settingsData.update { data -> data.copy(dropdownExpanded = expanded) }
    }

    /**
     * Reverse-geocodes the tapped point. A zip error here uses the position-specific message
     * rather than the one for a typed zip.
     */
    private fun handleMapClicked(latLng: LatLng) {
        viewModelScope.launch {
            when (val result = getAddressFromPosition(latLng.latitude, latLng.longitude)) {
                is AddressResult.Success -> applyAddress(result.data)
                is AddressResult.CountryInvalidError -> showMessageFromResource(
                    StringIds.countryInvalidError,
                )
                is AddressResult.ZipInvalidError -> showMessageFromResource(
                    StringIds.positionZipInvalidError,
                )
            }
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
            loadUserLocation()
        } else {
            showPermissionDeniedMessage()
        }
    }

    /**
     * A successful fix is handled like a map tap, so the address lookup and its error messages are
     * shared.
     */
    private fun loadUserLocation() {
        viewModelScope.launch {
            when (val result = getCurrentLocation()) {
                is Result.Success -> handleMapClicked(
                    LatLng(result.data.latitude, result.data.longitude),
                )
                is Result.Error -> showMessageFromResource(StringIds.locationUnavailable)
            }
        }
    }

    /**
     * The slider value is rounded to a range index, and only the upper end is capped. Example:
     * with four ranges, 2.6 gives index 3, and 7.2 rounds to 7 and is capped to 3. Bounds are
     * rebuilt around the current location with the new radius. With no location yet, bounds become
     * null, replacing any bounds set by the country.
     */
    private fun onSliderChanged(sliderValue: Float) {
        val distanceRanges = allowedDistanceRanges.value
        val index = minOf(distanceRanges.lastIndex, sliderValue.roundToInt())
        val range = findCurrentDistanceRange(distanceRanges[index].name)
        val bounds = settingsData.value.location?.let { location ->
            boundsCalculator.boundsAround(location, range.radius)
        }

        settingsData.update { data ->
            data.copy(currentDistance = range, locationBounds = bounds)
        }
    }

    /**
     * Follows the action of the message built by showPermissionDeniedMessage, the only message in
     * this class that carries an action.
     */
    private fun onSnackbarActionClicked() {
        eventChannel.trySend(SettingsEvent.OpenAppDetailsSettings)
    }

    /**
     * A valid result carries the search back through NavigateUp. An invalid one shows the
     * validator's message in a dialog.
     */
    private fun emitValidationOutcome(
        validation: Result.Success<ValidationResult>,
        search: ValdeTo,
    ) {
        val settingsEvent = if (validation.data.isValid) {
            SettingsEvent.NavigateUp(search)
        } else {
            SettingsEvent.ShowValidationFailedDialog(validation.data.message)
        }
        eventChannel.trySend(settingsEvent)
    }

    private fun clearUserMessage() {
        userMessages.value = UserMessage.None
    }

    private fun confirmZipCode() {
        loadAddressByZipAndCountry()
    }

    /**
     * The zip is cut to the current country's zip length. Example: with a length of 5, "123456"
     * becomes "12345". An unknown country allows 10 characters.
     */
    private fun onZipCodeChanged(zip: String) {
        val normalizedZip = normalizeZipCode(zip, settingsData.value.countryId)
        settingsData.update { data ->
            data.copy(
                zip = normalizedZip,
            )
        }
    }

    /**
     * The zip and country are read before launching, so edits made while the lookup runs do not
     * change the query.
     */
    private fun loadAddressByZipAndCountry() {
        val data = settingsData.value
        viewModelScope.launch {
            when (
                val result =
                    getAddressFromPostalAndCountryCode(postalCode = data.zip, countryCode = data.countryId)
            ) {
                is AddressResult.Success -> applyAddress(result.data)
                is AddressResult.CountryInvalidError -> showMessageFromResource(
                    StringIds.countryInvalidError,
                )
                is AddressResult.ZipInvalidError -> showMessageFromResource(StringIds.zipInvalidError)
            }
        }
    }

    /**
     * Unlike the confirmed-zip path, a failed first lookup shows no message. It only places the
     * location at the default position and leaves the zip and country as they were.
     */
    private fun loadInitialAddressByZipAndCountry() {
        val data = settingsData.value
        viewModelScope.launch {
            when (val result = getAddressFromPostalAndCountryCode(data.zip, data.countryId)) {
                is AddressResult.Success -> applyAddress(result.data)
                is AddressResult.ZipInvalidError,
                is AddressResult.CountryInvalidError -> clearLocation()
            }
        }
    }

    /**
     * The bounds use the radius already selected. The country is replaced by the address's
     * country, and the zip is trimmed to that country's length, not the previous one's.
     */
    private fun applyAddress(address: Address) {
        val location = LatLng(address.latitude, address.longitude)
        val radius = settingsData.value.currentDistance.radius
        val bounds = boundsCalculator.boundsAround(location, radius)
        val zip = normalizeZipCode(address.postalCode, address.countryCode)

        settingsData.update { data ->
            data.copy(
                zip = zip,
                countryId = address.countryCode,
                location = location,
                locationBounds = bounds,
            )
        }
    }

    /**
     * The location starts as null and is filled in by the init lookup.
     */
    private fun createInitialSettingsData(): LocationSettingsData {
        // requireValue makes the ValdeTo navigation argument mandatory for this screen.
        val valdeTo = savedStateHandle.requireValue<ValdeTo>(KEY_DISTANCE_SEARCH)
        return LocationSettingsData(
            currentDistance = findCurrentDistanceRange(valdeTo.distanceRangeName),
            zip = valdeTo.zipCode,
            countryId = valdeTo.countryId,
            location = null,
            locationBounds = null,
            dropdownExpanded = false,
        )
    }

    /**
     * An unknown range name falls back to the first allowed range, so an empty range list makes
     * first() throw NoSuchElementException.
     */
    private fun findCurrentDistanceRange(distanceRangeName: String): CurrentDistanceRange {
        val ranges = allowedDistanceRanges.value
        val range = ranges.find { range -> distanceRangeName == range.name } ?: ranges.first()
        // The metric value is in kilometres whatever unit the user displays; getValueForUnit gives
        // miles for imperial users.
        val distanceKilometer = range.metric
        // The kilometre value is multiplied by 1,000 to give the radius in metres used for map
        // bounds. Example: a value of 25 gives 25,000.
        val distanceMeter = distanceKilometer * 1_000
        return CurrentDistanceRange(range, distanceMeter)
    }

    /**
     * take returns the whole string when it is already within the limit.
     */
    private fun normalizeZipCode(zipCode: String, countryCode: String): String {
        val charLimit = countryOptions.value.find { it.countryId == countryCode }?.zipCodeLength ?: DEFAULT_ZIP_CODE_LIMIT
        return zipCode.take(charLimit)
    }

    /**
     * Only the location changes. The bounds keep their previous value.
     */
    private fun clearLocation() {
        settingsData.update {
            it.copy(location = defaultLocation)
        }
    }

    private fun requireDeniedPermission(state: LocationSettingsUiState): ValdeToPermission.Denied {
        require(state is LocationSettingsUiState.Content)
        require(state.valdeToPermission is ValdeToPermission.Denied)
        return state.valdeToPermission as ValdeToPermission.Denied
    }

    private fun showMessageFromResource(resId: Int) {
        userMessages.value = UserMessage.Message(translator.getTranslation(resId))
    }

    private fun showPermissionDeniedMessage() {
        userMessages.value = UserMessage.MessageWithAction(
            translator.getTranslation(StringIds.locationUnavailable),
            translator.getTranslation(StringIds.locationPermissionAction),
        )
    }

    /**
     * Errors are sent as a validation dialog through the event channel, not as a user message. A
     * null message falls back to the generic validation error text.
     */
    private fun showErrorMessage(message: String? = null) {
        eventChannel.trySend(
            SettingsEvent.ShowValidationFailedDialog(message ?: translator.getTranslation(StringIds.validationFailedError)),
        )
    }

    /**
     * An empty zip stops here with its own message, and the validator is not called. Otherwise a
     * ValdeTo is built from the current data, and a failed validation call shows the generic
     * error.
     */
    private fun validateInput() {
        val data = settingsData.value
        if (data.zip.isEmpty()) {
            showErrorMessage(translator.getTranslation(StringIds.zipEmptyError))
            return
        }
        val search = ValdeTo(
            countryId = data.countryId,
            distanceRangeName = data.currentDistance.range.name,
            zipCode = data.zip,
        )
        viewModelScope.launch {
            when (val result = validateValdeTo(search)) {
                is Result.Success -> emitValidationOutcome(result, search)
                is Result.Error -> showErrorMessage()
            }
        }
    }
}
