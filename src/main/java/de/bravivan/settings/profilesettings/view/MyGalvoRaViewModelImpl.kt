/*
 * Backs a settings screen where the user picks a gender, an optional QuameTra detail and whether
 * it shows in the profile, then saves all three together. load fetches the stored settings once
 * and applySettings records them as the baseline and publishes a Content state. UI events arrive
 * through sendEvent, change the per-field flows and patch the Content state, with hasChanges
 * comparing the selection against the baseline to enable submit. submit passes the selection to
 * the update use case and, on success, tracks the change and posts a close navigation event; any
 * failure shows the error dialog.
 */
package de.bravivan.settings.profilesettings.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.settings.profilesettings.domain.model.Gender.UNKNOWN
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa
import de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCase
import de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCase
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnErrorDialogClosed
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnQuameTraSelected
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnGenderSelected
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnMoreAboutQuameTra
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnNavigateBack
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnShowMyProfileChanged
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent.OnSubmit
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import de.bravivan.settings.profilesettings.view.model.SettingsSelectMyGenderScreenTrackingEvent
import app.util.debounceValue
import gender.selection.GenderSettingsRouter
import settings.profile.gender.GenderStringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.mapping.Mapper

class MyGalvoRaViewModelImpl(
    private val getUserGenderUseCase: GetUserGenderUseCase,
    private val updateUserGenderUseCase: UpdateUserGenderUseCase,
    private val userGenderStringProvider: GenderStringProvider,
    private val genderToTrackingTargetIdMapper: Mapper<Gender, String>,
    private val trackEvent: TrackEventUseCase,
) : MyGalvoRaViewModel() {

    /**
     * Sends a single screen_view tracking event and touches no state.
     */
    override fun trackScreenView() {
        trackEvent(SettingsSelectMyGenderScreenTrackingEvent("screen_view"))
    }

    /**
     * Its value is passed as the from-gender of the change tracking after a successful save.
     */
    private val originalGender = MutableStateFlow(UNKNOWN)

    /**
     * Current, possibly unsaved, selection; submit reads these three flows when it builds the
     * update.
     */
    private val selectedGenderState = MutableStateFlow(UNKNOWN)
    private val attributeState = MutableStateFlow<QuameTra?>(null)
    private val showInProfileState = MutableStateFlow(false)

    /**
     * Baseline from the last successful load, set only by applySettings and compared by
     * hasChanges.
     */
    private var savedGender = UNKNOWN
    private var attributeSavedOrNull: QuameTra? = null
    private var savedShowInProfile = false

    private val _uiState = MutableStateFlow<MyGalvoRaUiState>(MyGalvoRaUiState.Initial)

    /**
     * Exposed state is the internal one run through the debounceValue helper with ContentLoading
     * marked by the predicate; stateIn with Eagerly starts collecting at once in viewModelScope,
     * so collectors always see at least Initial.
     */
    override val uiState: StateFlow<MyGalvoRaUiState> =
        _uiState.debounceValue(100L, 500L) { it is MyGalvoRaUiState.ContentLoading }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = MyGalvoRaUiState.Initial,
        )

    /**
     * navigateBack uses postValue, which can be called off the main thread, while openQuameTraInfo
     * sets value directly.
     */
    override val navigationEvents = SingleLiveEvent<GenderSettingsRouter.Event>()


    /**
     * Single entry point for UI events; each event type goes to one private handler, and only
     * OnSubmit reaches the update use case.
     */
    override fun sendEvent(event: MyGalvoRaUiEvent) {
        when (event) {
            is OnGenderSelected -> onGenderSelected(event.selectedGender)
            is OnNavigateBack -> navigateBack()
            is OnErrorDialogClosed -> dismissErrorDialog()
            is OnMoreAboutQuameTra -> openQuameTraInfo()
            is OnQuameTraSelected -> onAttributeSelected(event.result)
            is OnSubmit -> submit()
            is OnShowMyProfileChanged -> onShowInProfileChanged(event.isSelected)
        }
    }

    /**
     * Copies the loaded settings into the selection and the baseline at the same time, so
     * hasChanges is false right after a load until the user edits something.
     */
    private fun applySettings(userGalvoRa: UserGalvoRa) {

        selectedGenderState.value = userGalvoRa.selectedGender
        attributeState.value = userGalvoRa.attribute

        savedGender = selectedGenderState.value
        attributeSavedOrNull = userGalvoRa.attribute
        savedShowInProfile = userGalvoRa.showQuameTraInProfile

        // A missing attribute is shown as an empty name.
        val attributeName =
            attributeState.value?.name ?: ""
        // Builds a map from each offered gender to its display string, keeping the order of the
        // loaded list.
        val genders = userGalvoRa.genders.associateWith { userGenderStringProvider.getGenderString(it) }
        _uiState.value = MyGalvoRaUiState.Content(
            selectedGender = selectedGenderState.value,
            genders = genders,
            selectedQuameTraName = attributeName,
            isGenderInProfileActive = userGalvoRa.showQuameTraInProfile,
            isLoading = false,
        )
    }

    /**
     * The loadStarted flag makes repeated calls no-ops, so only the first call shows the loading
     * state and fetches; later reloads go through refresh.
     */
    override fun load() {
        if (loadStarted) return
        loadStarted = true
        showContentLoading()
        viewModelScope.launch {
            when (val result = getUserGenderUseCase()) {
                is Result.Success -> applySettings(result.data)
                is Result.Error -> showErrorDialog()
            }
        }
    }

    private var loadStarted = false

    /**
     * Reloads the saved settings once the first load has run, so changes made on other screens
     * show up; skipped while the user has unsaved edits, which a reload would overwrite.
     */
    override fun refresh() {
        // Before the first load has produced content there is nothing to refresh.
        val content = _uiState.value as? MyGalvoRaUiState.Content ?: return
        // isLoading is true while a save is running, so a reload would race with the pending
        // update.
        if (content.isSubmitEnabled || content.isLoading) return
        viewModelScope.launch {
            when (val result = getUserGenderUseCase()) {
                is Result.Success -> applySettings(result.data)
                is Result.Error -> showErrorDialog()
            }
        }
    }

    private fun showContentLoading() {
        _uiState.value = MyGalvoRaUiState.ContentLoading
    }

    private fun showErrorDialog() {
        // A failed first load has no content yet, so an empty one carries the dialog; on the
        // content state only the dialog and loading flag are changed.
        _uiState.updateValue<MyGalvoRaUiState.ContentLoading> {
            MyGalvoRaUiState.Content(dialog = MyGalvoRaDialog.ErrorDialog, selectedGender = selectedGenderState.value, genders = emptyMap())
        }
        // A state that was ContentLoading has just become Content above, so this step reaches it
        // too and ensures the loading flag is off.
        _uiState.updateValue<MyGalvoRaUiState.Content> {
            copy(
                dialog = MyGalvoRaDialog.ErrorDialog,
                isLoading = false,
            )
        }
    }

    /**
     * A detail belongs to one gender, so picking a gender clears the detail both in the flow and
     * in the shown name.
     */
    private fun onGenderSelected(gender: Gender) {
        selectedGenderState.value = gender
        attributeState.value = null
        _uiState.updateValue<MyGalvoRaUiState.Content> {
            copy(
                selectedGender = gender,
                selectedQuameTraName = "",
                isGenderInProfileActive = false,
                isSubmitEnabled = hasChanges(showInProfileState.value, gender, attributeState.value),
            )
        }
    }

    private fun onAttributeSelected(result: QuameTraResult) {
        val previousAttribute = attributeState.value
        attributeState.value = result.attribute
        // Picking the detail that is already selected leaves the state untouched, so submit is not
        // enabled by a no-op choice.
        if (previousAttribute != attributeState.value) {
            _uiState.updateValue<MyGalvoRaUiState.Content> {
                copy(
                    selectedQuameTraName = attributeState.value?.name ?: "",
                    isGenderInProfileActive = false,
                    isSubmitEnabled = true,
                )
            }
        }
    }

    private fun onShowInProfileChanged(show: Boolean) {
        showInProfileState.value = show
        // Tracking runs on every toggle, before the state is patched and whether or not the value
        // differs from the baseline.
        trackShowInProfileToggle(show)
        _uiState.updateValue<MyGalvoRaUiState.Content> {
            copy(
                selectedQuameTraName = attributeState.value?.name ?: userGenderStringProvider.getGenderString(selectedGenderState.value),
                isGenderInProfileActive = show,
                isSubmitEnabled = hasChanges(show, this.selectedGender, attributeState.value),
            )
        }
    }

    private fun navigateBack() {
        navigationEvents.postValue(GenderSettingsRouter.Event.DismissEvent)
    }

    /**
     * The click is tracked every time, but navigation happens only once a gender other than
     * UNKNOWN is selected, and it carries the current detail so the next screen can preselect it.
     */
    private fun openQuameTraInfo() {
        trackEvent(SettingsSelectMyGenderScreenTrackingEvent("click", "button_tell_more_about_gender"))
        if (selectedGenderState.value != UNKNOWN) {
            navigationEvents.value = GenderSettingsRouter.Event.OpenAttributeSelectionEvent(
                selectedGender = selectedGenderState.value,
                attribute = attributeState.value,
            )
        }
    }

    /**
     * Closing the error dialog leaves the screen instead of keeping it open after a failure.
     */
    private fun dismissErrorDialog() {
        navigateBack()
    }

    /**
     * Reads the three values before the coroutine starts, so edits made during the save do not
     * change what is sent.
     */
    private fun submit() {
        val selectedGender = selectedGenderState.value
        val attribute = attributeState.value
        val showInProfile = showInProfileState.value
        updateUserGalvoRa(originalGender.value, selectedGender, attribute, showInProfile)
    }

    /**
     * Sets the loading flag first, which also blocks refresh until the result arrives; a missing
     * detail is sent as an empty id through orEmpty.
     */
    private fun updateUserGalvoRa(fromGender: Gender, toGender: Gender, quameTra: QuameTra?, showInProfile: Boolean) {
        setLoading()
        viewModelScope.launch {
            when (updateUserGenderUseCase(toGender, quameTra?.id.orEmpty(), showInProfile)) {
                is Result.Success -> {
                    // Tracking and the close event run only after a successful save; the error
                    // path only shows the dialog, which clears the loading flag.
                    trackGenderChange(fromGender, toGender)
                    quameTra?.let { trackGenderDetail(it.id) }
                    selectedGenderState.value = toGender
                    navigationEvents.postValue(GenderSettingsRouter.Event.CloseSettingsEvent(toGender, quameTra))
                }

                is Result.Error -> showErrorDialog()
            }
        }
    }

    /**
     * Changes only a Content state; a state that is still loading or Initial stays as it is.
     */
    private fun setLoading() {
        _uiState.updateValue<MyGalvoRaUiState.Content> {
            copy(isLoading = true)
        }
    }

    private fun trackGenderDetail(quameTra: String) {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "select",
            "gender_detail",
            targetId = quameTra,
        )
        trackEvent(trackingEvent)
    }

    /**
     * The mapper turns both genders into tracking ids, with the old one as targetType and the new
     * one as targetId.
     */
    private fun trackGenderChange(fromGender: Gender, toGender: Gender) {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "select",
            "gender",
            targetType = genderToTrackingTargetIdMapper.map(fromGender),
            targetId = genderToTrackingTargetIdMapper.map(toGender),
        )
        trackEvent(trackingEvent)
    }

    /**
     * The toggle value is sent as on or off through toTrackingValue.
     */
    private fun trackShowInProfileToggle(checked: Boolean) {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "toggle",
            "show_in_profile",
            targetId = checked.toTrackingValue(),
        )
        trackEvent(trackingEvent)
    }

    // True when the current selection differs from the last loaded settings.
    private fun hasChanges(
        showMyProfile: Boolean,
        selectedGender: Gender,
        selectedAttribute: QuameTra?,
    ) = showMyProfile != savedShowInProfile ||
        selectedGender != savedGender ||
        selectedAttribute != attributeSavedOrNull

    private fun Boolean.toTrackingValue() = if (this) "on" else "off"
}
